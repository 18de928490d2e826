/*
 * A Kotlin no-argument callback on a preview dialog: type 0 calls the primary action, any other
 * value calls the secondary one, and the handler's result is returned as is.
 */
package app.ui.actions;

import com.beldezo.lockscreen.os12.ui.dialog.preview.BaseBindingDialogPreview;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two BaseBindingDialogPreview actions, chosen by type.
 */
public final class PreviewAction implements Function0<Object> {

    public final int type;
    public final BaseBindingDialogPreview preview;

    public PreviewAction(BaseBindingDialogPreview preview, int type) {
        this.type = type;
        this.preview = preview;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0: return BaseBindingDialogPreview.onPrimaryAction(preview);
            // Type 1, negative values and any other non-zero value all take this branch.
            default: return BaseBindingDialogPreview.onSecondaryAction(preview);
        }
    }
}

/*
 * A Kotlin no-argument callback on a preview dialog that forwards to its primary callback for type
 * 0 and to its secondary callback otherwise, returning the handler's result.
 */
package app.ui.actions;

import com.beldezo.lockscreen.os12.ui.dialog.preview.BaseBindingDialogPreview;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of two BaseBindingDialogPreview callbacks, chosen by type.
 */
public final class PreviewCallback implements Function0<Object> {

    public final int type;
    public final BaseBindingDialogPreview preview;

    /**
     * The preview is already typed, so no cast runs inside invoke.
     */
    public PreviewCallback(BaseBindingDialogPreview preview, int type) {
        this.type = type;
        this.preview = preview;
    }

    @Override
    public Object invoke() {
        switch (type) {
            case 0: return BaseBindingDialogPreview.onPrimaryCallback(preview);
            default: return BaseBindingDialogPreview.onSecondaryCallback(preview);
        }
    }
}

/*
 * Orders two objects with one of two static comparison routines, picked by a fixed kind: 0
 * compares Uuid values and any other kind compares ErrorReportData. Both arguments are cast, so
 * mixing types throws ClassCastException.
 */
package app.security;

import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.Comparator;

import kotlin.uuid.Uuid;

public final class ComparatorDispatch implements Comparator {

    public final int kind;

    public ComparatorDispatch(int kind) {
        this.kind = kind;
    }


    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0:
                return Uuid.a((Uuid) a, (Uuid) b);
            default:
                return ErrorReportHandler.c((ErrorReportData) a, (ErrorReportData) b);
        }
    }
}

package unnamed;

import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

/** Stand-in for the renamed ContentCaptureSession helper: newAutofillId (d). */

public final class ContentCaptureHelper {
    private ContentCaptureHelper() {
    }

    public static AutofillId d(ContentCaptureSession session, AutofillId parent, long id) {
        return session.newAutofillId(parent, id);
    }
}

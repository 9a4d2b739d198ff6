/*
 * Holds the fields of one offered update, without logic of its own. The update check compares
 * versionCode with the running version and the declined one, and each non-Idle update state
 * carries one of these.
 */
package unnamed;

/** An update as version.json describes it. */
public final class UpdateInfo {
    public final int versionCode;
    public final String versionName;
    public final String apkUrl;
    public final String sha256;
    public final String notes;
    public final int minVersionCode;

    public UpdateInfo(int versionCode, String versionName, String apkUrl, String sha256, String notes, int minVersionCode) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.notes = notes;
        this.minVersionCode = minVersionCode;
    }
}

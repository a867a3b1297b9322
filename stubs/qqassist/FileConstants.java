// Stand-in for the QQ Open SDK (Tencent's open-platform jar, not served here): where shared local images are copied for QQ to read.
package qqassist;

public final class FileConstants {
    public static final String shareImageDir = "tencent_share";

    private FileConstants() {
    }
}

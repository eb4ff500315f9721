package unnamed;

/**
 * The profile installer's listener (UtilsKt.installProfile, AssetFileLoader; its InstallListener): b(code, data) gets
 * each result code (1 written, 2 already written, 3 unsupported platform level, 4 file not writable, 5 transcode
 * failed, 6 no profile asset, 7 I/O error, 8 parse error, 9 no metadata asset) with its exception or detail, or null;
 * onCompressedAsset() is told when an asset can't be opened because it is stored compressed.
 */
public interface fb2 {
    void b(int code, Object data);

    void onCompressedAsset();
}

package unnamed;

/**
 * The native runtime of the process, made once through SharedInstance before the native spine and
 * image calls are used. The runtimes themselves are the stand-ins in stubs/
 * (rs.lib.android.RsAndroidNativeSpine, RsAndroidNativeImage), which need no library to be loaded,
 * so making it is all there is to do.
 */
public final class Instance {
}

// Stand-in for AndroidX's node provider bridge of API 26 and later.
package accessibility;

import photo.PhotoSaveCallback;

public class NodeProviderBridgeApi26 extends NodeProviderBridge {
    public NodeProviderBridgeApi26(PhotoSaveCallback compat) {
        super(compat);
    }
}

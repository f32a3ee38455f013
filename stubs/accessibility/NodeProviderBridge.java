// Stand-in for AndroidX's bridge from the framework's AccessibilityNodeProvider to a compat node
// provider: each framework call is handed on to the compat provider.
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import photo.PhotoSaveCallback;

public class NodeProviderBridge extends AccessibilityNodeProvider {
    public final PhotoSaveCallback compat;

    public NodeProviderBridge(PhotoSaveCallback compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo node = compat.createNodeInfo(virtualViewId);
        return node == null ? null : node.info;
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo node = compat.findFocus(focus);
        return node == null ? null : node.info;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.performAction(virtualViewId, action, arguments);
    }
}

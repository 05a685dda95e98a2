// Stand-in for the outside permission library (com.youyi.yypermissionlibrary): called members only.
package com.youyi.yypermissionlibrary.SDK;

public interface OnPerListener {
    void result(boolean result, String info);
}

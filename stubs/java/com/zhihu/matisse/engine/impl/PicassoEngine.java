// Stand-in for Matisse (com.zhihu.android:matisse), not served: the picker's image loader; the system picker used instead draws its own images, so it has no members.
package com.zhihu.matisse.engine.impl;

public class PicassoEngine {
}

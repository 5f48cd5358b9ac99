// Stand-in for the view-binding runtime's interface (com.android.databinding:viewbinding, not served).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

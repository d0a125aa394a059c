// Stand-in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding is not served by
// the registry here): the interface that every generated view binding implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}

// Stand-in for androidx.viewbinding.ViewBinding, which no registry serves: only the member that
// the binding classes in com.example.lq2025.databinding call.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
  View getRoot();
}

/*
 * Wraps the include_agreement layout, which holds an agreement TextView and a CheckBox under a
 * LinearLayout root. Both inflate methods inflate that layout and then call bind. bind looks up
 * each child in turn and throws a NullPointerException naming the first id it cannot find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvinex.shejiao.R;

/** Layout include_agreement.xml Binding class */
public final class AgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView agreement;

    @NonNull
    public final CheckBox checkbox;

    private AgreementBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView agreement,
            @NonNull CheckBox checkbox) {
        this.rootView = rootView;
        this.agreement = agreement;
        this.checkbox = checkbox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in order, agreement then checkbox. If both views are missing, the error
        // names agreement, because id still holds that value when the block is left.
        missingId:
        {
            id = R.id.agreement;
            TextView agreement = ViewBindings.findChildViewById(rootView, id);
            if (agreement == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // The root must really be a LinearLayout; any other root type fails this cast with a
            // ClassCastException, even after both children were found.
            return new AgreementBinding((LinearLayout) rootView, agreement, checkbox);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. When attachToParent is true, the view is added with addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.include_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds the activity_menu layout, a LinearLayout with three buttons and a text view, to an object
 * exposing each as a public final field. bind resolves the four children one by one and throws on
 * the first absent one; inflate builds the tree and delegates to bind.
 */
package com.garveria.rumfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garveria.rumfit.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEntrenarAhora;

  @NonNull
  public final Button btnMisRutinas;

  @NonNull
  public final Button btnPerfil;

  @NonNull
  public final TextView textBienvenida;

  private ActivityMenuBinding(@NonNull LinearLayout rootView, @NonNull Button btnEntrenarAhora,
      @NonNull Button btnMisRutinas, @NonNull Button btnPerfil,
      @NonNull TextView textBienvenida) {
    this.rootView = rootView;
    this.btnEntrenarAhora = btnEntrenarAhora;
    this.btnMisRutinas = btnMisRutinas;
    this.btnPerfil = btnPerfil;
    this.textBienvenida = textBienvenida;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout itself, typed to match the cast in bind.
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnEntrenarAhora;
      Button btnEntrenarAhora = ViewBindings.findChildViewById(rootView, id);
      if (btnEntrenarAhora == null) {
        break missingId;
      }

      id = R.id.btnMisRutinas;
      Button btnMisRutinas = ViewBindings.findChildViewById(rootView, id);
      if (btnMisRutinas == null) {
        break missingId;
      }

      id = R.id.btnPerfil;
      Button btnPerfil = ViewBindings.findChildViewById(rootView, id);
      if (btnPerfil == null) {
        break missingId;
      }

      // Checked last, so it is named only when the three buttons were all found.
      id = R.id.textBienvenida;
      TextView textBienvenida = ViewBindings.findChildViewById(rootView, id);
      if (textBienvenida == null) {
        break missingId;
      }

      return new ActivityMenuBinding((LinearLayout) rootView, btnEntrenarAhora, btnMisRutinas,
          btnPerfil, textBienvenida);
    }
    // Converts the failing id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

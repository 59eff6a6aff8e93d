/*
 * Binds the activity_editar_rutina layout, a ScrollView holding a button, an auto-complete text
 * field, a text field and a text view, to an object with one public final field each. Views are
 * resolved once, in bind, so later access is a field read rather than a search of the tree. bind
 * throws instead of returning if any of the four is absent.
 */
package com.garveria.rumfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.garveria.rumfit.R;

public final class ActivityEditarRutinaBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGuardarRutina;

  @NonNull
  public final MaterialAutoCompleteTextView inputDiaRutina;

  @NonNull
  public final TextInputEditText inputGrupoRutina;

  /**
   * Checked last in bind, so its absence is reported only when the three views before it were all
   * found.
   */
  @NonNull
  public final TextView textTituloEditar;

  private ActivityEditarRutinaBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGuardarRutina, @NonNull MaterialAutoCompleteTextView inputDiaRutina,
      @NonNull TextInputEditText inputGrupoRutina, @NonNull TextView textTituloEditar) {
    this.rootView = rootView;
    this.btnGuardarRutina = btnGuardarRutina;
    this.inputDiaRutina = inputDiaRutina;
    this.inputGrupoRutina = inputGrupoRutina;
    this.textTituloEditar = textTituloEditar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditarRutinaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditarRutinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_editar_rutina, parent, false);
    if (attachToParent) {
      // parent must be non-null here; addView on null throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditarRutinaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnGuardarRutina;
      Button btnGuardarRutina = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarRutina == null) {
        break missingId;
      }

      id = R.id.inputDiaRutina;
      MaterialAutoCompleteTextView inputDiaRutina = ViewBindings.findChildViewById(rootView, id);
      if (inputDiaRutina == null) {
        break missingId;
      }

      id = R.id.inputGrupoRutina;
      TextInputEditText inputGrupoRutina = ViewBindings.findChildViewById(rootView, id);
      if (inputGrupoRutina == null) {
        break missingId;
      }

      // For example, a layout lacking only this title view gets past the first three checks and
      // breaks here with id equal to R.id.textTituloEditar.
      id = R.id.textTituloEditar;
      TextView textTituloEditar = ViewBindings.findChildViewById(rootView, id);
      if (textTituloEditar == null) {
        break missingId;
      }

      // The cast to ScrollView fails with ClassCastException if the root is another view type.
      return new ActivityEditarRutinaBinding((ScrollView) rootView, btnGuardarRutina,
          inputDiaRutina, inputGrupoRutina, textTituloEditar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

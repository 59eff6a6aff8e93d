/*
 * Binds the activity_crear_rutina layout, a ScrollView with one button, an auto-complete text
 * field and a text field, to an object with one public final field per view. inflate builds the
 * tree and passes it to bind, which checks each child in turn before constructing, so every field
 * of a returned object is non-null.
 */
package com.garveria.rumfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.garveria.rumfit.R;

public final class ActivityCrearRutinaBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnGuardarRutina;

  @NonNull
  public final MaterialAutoCompleteTextView inputDiaRutina;

  @NonNull
  public final TextInputEditText inputGrupoRutina;

  private ActivityCrearRutinaBinding(@NonNull ScrollView rootView,
      @NonNull Button btnGuardarRutina, @NonNull MaterialAutoCompleteTextView inputDiaRutina,
      @NonNull TextInputEditText inputGrupoRutina) {
    this.rootView = rootView;
    this.btnGuardarRutina = btnGuardarRutina;
    this.inputDiaRutina = inputDiaRutina;
    this.inputGrupoRutina = inputGrupoRutina;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrearRutinaBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so it carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrearRutinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crear_rutina, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrearRutinaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, at any break, id names the view that was
      // missing; the button is checked first here.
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

      // ClassCastException results if rootView is not itself a ScrollView.
      return new ActivityCrearRutinaBinding((ScrollView) rootView, btnGuardarRutina, inputDiaRutina,
          inputGrupoRutina);
    }
    // Resolves the int id to its full resource name, so the exception message names the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

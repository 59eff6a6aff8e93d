/*
 * Binds the activity_editar_ejercicio layout, a ScrollView with two buttons and five text fields,
 * to an object whose public final fields give typed access to each view. Either inflate path ends
 * in bind, and bind on its own accepts a tree built elsewhere. It is the only caller of the
 * private constructor, and it stops at the first child it cannot find and throws, so no partly
 * filled object is returned.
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

import com.google.android.material.textfield.TextInputEditText;
import com.garveria.rumfit.R;

public final class ActivityEditarEjercicioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Like the other fields, set once in the constructor and never reassigned; the annotation holds
   * because bind rejects a null view.
   */
  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnGuardarCambios;

  @NonNull
  public final TextInputEditText inputNombre;

  @NonNull
  public final TextInputEditText inputNotas;

  @NonNull
  public final TextInputEditText inputPeso;

  @NonNull
  public final TextInputEditText inputReps;

  @NonNull
  public final TextInputEditText inputSeries;

  private ActivityEditarEjercicioBinding(@NonNull ScrollView rootView, @NonNull Button btnCancelar,
      @NonNull Button btnGuardarCambios, @NonNull TextInputEditText inputNombre,
      @NonNull TextInputEditText inputNotas, @NonNull TextInputEditText inputPeso,
      @NonNull TextInputEditText inputReps, @NonNull TextInputEditText inputSeries) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnGuardarCambios = btnGuardarCambios;
    this.inputNombre = inputNombre;
    this.inputNotas = inputNotas;
    this.inputPeso = inputPeso;
    this.inputReps = inputReps;
    this.inputSeries = inputSeries;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView itself, the top of the tree whose children the fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityEditarEjercicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditarEjercicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching stays false here so the view is added at
    // most once, by the branch below.
    View root = inflater.inflate(R.layout.activity_editar_ejercicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditarEjercicioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If this first lookup fails, the block is left with id set to R.id.btnCancelar and none of
      // the later views are searched for.
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnGuardarCambios;
      Button btnGuardarCambios = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarCambios == null) {
        break missingId;
      }

      id = R.id.inputNombre;
      TextInputEditText inputNombre = ViewBindings.findChildViewById(rootView, id);
      if (inputNombre == null) {
        break missingId;
      }

      id = R.id.inputNotas;
      TextInputEditText inputNotas = ViewBindings.findChildViewById(rootView, id);
      if (inputNotas == null) {
        break missingId;
      }

      id = R.id.inputPeso;
      TextInputEditText inputPeso = ViewBindings.findChildViewById(rootView, id);
      if (inputPeso == null) {
        break missingId;
      }

      id = R.id.inputReps;
      TextInputEditText inputReps = ViewBindings.findChildViewById(rootView, id);
      if (inputReps == null) {
        break missingId;
      }

      id = R.id.inputSeries;
      TextInputEditText inputSeries = ViewBindings.findChildViewById(rootView, id);
      if (inputSeries == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast assumes the layout's root is a
      // ScrollView.
      return new ActivityEditarEjercicioBinding((ScrollView) rootView, btnCancelar,
          btnGuardarCambios, inputNombre, inputNotas, inputPeso, inputReps, inputSeries);
    }
    // getResourceName gives the qualified name for id; if the id were unknown to these resources
    // it would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

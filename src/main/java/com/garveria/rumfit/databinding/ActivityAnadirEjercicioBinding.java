/*
 * Binds the activity_anadir_ejercicio layout, a ScrollView with two buttons and five text fields,
 * to one object whose public final fields reach each view without further lookups. Both inflate
 * methods build the layout and pass it to bind, and bind is the only caller of the private
 * constructor. It checks every child first, so a returned object never holds a null field, and a
 * missing child ends in an exception instead.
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

public final class ActivityAnadirEjercicioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancelar;

  @NonNull
  public final Button btnGuardarEjercicio;

  @NonNull
  public final TextInputEditText editNombreEjercicio;

  @NonNull
  public final TextInputEditText editNotas;

  @NonNull
  public final TextInputEditText editPeso;

  @NonNull
  public final TextInputEditText editRepeticiones;

  @NonNull
  public final TextInputEditText editSeries;

  /**
   * Only bind calls this, after checking each view for null, so the fields stay non-null for the
   * object's life.
   */
  private ActivityAnadirEjercicioBinding(@NonNull ScrollView rootView, @NonNull Button btnCancelar,
      @NonNull Button btnGuardarEjercicio, @NonNull TextInputEditText editNombreEjercicio,
      @NonNull TextInputEditText editNotas, @NonNull TextInputEditText editPeso,
      @NonNull TextInputEditText editRepeticiones, @NonNull TextInputEditText editSeries) {
    this.rootView = rootView;
    this.btnCancelar = btnCancelar;
    this.btnGuardarEjercicio = btnGuardarEjercicio;
    this.editNombreEjercicio = editNombreEjercicio;
    this.editNotas = editNotas;
    this.editPeso = editPeso;
    this.editRepeticiones = editRepeticiones;
    this.editSeries = editSeries;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnadirEjercicioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnadirEjercicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view; parent is still passed so its layout
    // params apply, and attaching is done once, below.
    View root = inflater.inflate(R.layout.activity_anadir_ejercicio, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnadirEjercicioBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. For example, if editPeso
      // and editSeries are both absent, id still holds R.id.editPeso at the break, so only that
      // view is named.
      id = R.id.btnCancelar;
      Button btnCancelar = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelar == null) {
        break missingId;
      }

      id = R.id.btnGuardarEjercicio;
      Button btnGuardarEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (btnGuardarEjercicio == null) {
        break missingId;
      }

      id = R.id.editNombreEjercicio;
      TextInputEditText editNombreEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (editNombreEjercicio == null) {
        break missingId;
      }

      id = R.id.editNotas;
      TextInputEditText editNotas = ViewBindings.findChildViewById(rootView, id);
      if (editNotas == null) {
        break missingId;
      }

      id = R.id.editPeso;
      TextInputEditText editPeso = ViewBindings.findChildViewById(rootView, id);
      if (editPeso == null) {
        break missingId;
      }

      id = R.id.editRepeticiones;
      TextInputEditText editRepeticiones = ViewBindings.findChildViewById(rootView, id);
      if (editRepeticiones == null) {
        break missingId;
      }

      id = R.id.editSeries;
      TextInputEditText editSeries = ViewBindings.findChildViewById(rootView, id);
      if (editSeries == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ScrollView, even when all seven
      // children were found.
      return new ActivityAnadirEjercicioBinding((ScrollView) rootView, btnCancelar,
          btnGuardarEjercicio, editNombreEjercicio, editNotas, editPeso, editRepeticiones,
          editSeries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

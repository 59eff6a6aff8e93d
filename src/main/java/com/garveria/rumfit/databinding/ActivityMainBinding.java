/*
 * Binds the activity_main layout, a ScrollView with four buttons and a text view, to an object
 * whose public final fields point straight at those views. Construction runs only through bind,
 * reached directly or from either inflate method. bind resolves the five children in declaration
 * order and either returns a fully filled object or throws, naming the first view it could not
 * find.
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

import com.garveria.rumfit.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; the fields below all point to views inside it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCerrarSesion;

  @NonNull
  public final Button btnEntrenarAhora;

  @NonNull
  public final Button btnMisRutinas;

  @NonNull
  public final Button btnPerfil;

  @NonNull
  public final TextView textBienvenida;

  /**
   * All six arguments are stored unchanged; null checks are done by bind before this.
   */
  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull Button btnCerrarSesion,
      @NonNull Button btnEntrenarAhora, @NonNull Button btnMisRutinas, @NonNull Button btnPerfil,
      @NonNull TextView textBienvenida) {
    this.rootView = rootView;
    this.btnCerrarSesion = btnCerrarSesion;
    this.btnEntrenarAhora = btnEntrenarAhora;
    this.btnMisRutinas = btnMisRutinas;
    this.btnPerfil = btnPerfil;
    this.textBienvenida = textBienvenida;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even if requested; the next branch does it, with parent required non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // For example, if the layout had every view but btnMisRutinas, the first two lookups pass,
      // the third returns null, and the break leaves id at R.id.btnMisRutinas.
      id = R.id.btnCerrarSesion;
      Button btnCerrarSesion = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrarSesion == null) {
        break missingId;
      }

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

      id = R.id.textBienvenida;
      TextView textBienvenida = ViewBindings.findChildViewById(rootView, id);
      if (textBienvenida == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; otherwise it throws ClassCastException.
      return new ActivityMainBinding((ScrollView) rootView, btnCerrarSesion, btnEntrenarAhora,
          btnMisRutinas, btnPerfil, textBienvenida);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_ejercicios layout, whose root is a LinearLayout holding a button, a
 * RecyclerView and a text view, to an object exposing each as a public final field. inflate hands
 * the new tree to bind, which looks up the three children, throws if one is missing and otherwise
 * builds the object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garveria.rumfit.R;

public final class ActivityEjerciciosBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, matching the cast in bind, so getRoot can return that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnadirEjercicio;

  @NonNull
  public final RecyclerView recyclerEjercicios;

  @NonNull
  public final TextView textTituloEjercicios;

  private ActivityEjerciciosBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAnadirEjercicio, @NonNull RecyclerView recyclerEjercicios,
      @NonNull TextView textTituloEjercicios) {
    this.rootView = rootView;
    this.btnAnadirEjercicio = btnAnadirEjercicio;
    this.recyclerEjercicios = recyclerEjercicios;
    this.textTituloEjercicios = textTituloEjercicios;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEjerciciosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEjerciciosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that the attachToParent branch below is the single
    // place the view joins parent.
    View root = inflater.inflate(R.layout.activity_ejercicios, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEjerciciosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAnadirEjercicio;
      Button btnAnadirEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (btnAnadirEjercicio == null) {
        break missingId;
      }

      // Searched for under rootView like the others; a null result means the layout has no view
      // with this id.
      id = R.id.recyclerEjercicios;
      RecyclerView recyclerEjercicios = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEjercicios == null) {
        break missingId;
      }

      id = R.id.textTituloEjercicios;
      TextView textTituloEjercicios = ViewBindings.findChildViewById(rootView, id);
      if (textTituloEjercicios == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityEjerciciosBinding((LinearLayout) rootView, btnAnadirEjercicio,
          recyclerEjercicios, textTituloEjercicios);
    }
    // The message carries the resource name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

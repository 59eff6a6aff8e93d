/*
 * Holds typed references to the item_ejercicio layout: a LinearLayout root containing a nested
 * LinearLayout, two ImageViews and four TextViews. The inflate overloads create the view tree and
 * call bind. bind resolves all seven children by id before the private constructor runs, so either
 * every field is set or an exception is thrown. An existing tree can also be passed to bind
 * directly.
 */
package com.garveria.rumfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garveria.rumfit.R;

public final class ItemEjercicioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found inside the root, separate from rootView. It is looked up by id like the
   * other children.
   */
  @NonNull
  public final LinearLayout areaTextoEjercicio;

  @NonNull
  public final ImageView btnMenuEjercicio;

  @NonNull
  public final ImageView iconFlecha;

  @NonNull
  public final TextView textNombreEjercicio;

  @NonNull
  public final TextView textPeso;

  @NonNull
  public final TextView textReps;

  @NonNull
  public final TextView textSeries;

  private ItemEjercicioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout areaTextoEjercicio, @NonNull ImageView btnMenuEjercicio,
      @NonNull ImageView iconFlecha, @NonNull TextView textNombreEjercicio,
      @NonNull TextView textPeso, @NonNull TextView textReps, @NonNull TextView textSeries) {
    this.rootView = rootView;
    this.areaTextoEjercicio = areaTextoEjercicio;
    this.btnMenuEjercicio = btnMenuEjercicio;
    this.iconFlecha = iconFlecha;
    this.textNombreEjercicio = textNombreEjercicio;
    this.textPeso = textPeso;
    this.textReps = textReps;
    this.textSeries = textSeries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEjercicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEjercicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ejercicio, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEjercicioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups run in field order, and a break leaves id at the first missing view's id. If
    // areaTextoEjercicio through textNombreEjercicio are found but textPeso is absent, the message
    // names textPeso and the remaining lookups are skipped.
    missingId: {
      id = R.id.areaTextoEjercicio;
      LinearLayout areaTextoEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (areaTextoEjercicio == null) {
        break missingId;
      }

      id = R.id.btnMenuEjercicio;
      // The declared type here is ImageView, so the view with this id must be an ImageView or a
      // subclass. Otherwise the generic return throws ClassCastException on assignment.
      ImageView btnMenuEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuEjercicio == null) {
        break missingId;
      }

      id = R.id.iconFlecha;
      ImageView iconFlecha = ViewBindings.findChildViewById(rootView, id);
      if (iconFlecha == null) {
        break missingId;
      }

      id = R.id.textNombreEjercicio;
      TextView textNombreEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (textNombreEjercicio == null) {
        break missingId;
      }

      id = R.id.textPeso;
      TextView textPeso = ViewBindings.findChildViewById(rootView, id);
      if (textPeso == null) {
        break missingId;
      }

      id = R.id.textReps;
      TextView textReps = ViewBindings.findChildViewById(rootView, id);
      if (textReps == null) {
        break missingId;
      }

      id = R.id.textSeries;
      TextView textSeries = ViewBindings.findChildViewById(rootView, id);
      if (textSeries == null) {
        break missingId;
      }

      // The root cast to LinearLayout is checked only here, after all lookups succeed. A wrong
      // root type therefore shows up as ClassCastException, not as a missing-view message.
      return new ItemEjercicioBinding((LinearLayout) rootView, areaTextoEjercicio, btnMenuEjercicio,
          iconFlecha, textNombreEjercicio, textPeso, textReps, textSeries);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

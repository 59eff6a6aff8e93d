/*
 * Holds typed references to the activity_progreso_ejercicio layout: a FrameLayout root containing
 * a LineChart from the MPAndroidChart library and two TextViews. The inflate overloads build the
 * tree and call bind, which looks up each child by id and throws if one is absent. On success the
 * fields point at those exact views.
 */
package com.garveria.rumfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.garveria.rumfit.R;

public final class ActivityProgresoEjercicioBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind casts the passed view to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineChart lineChartProgreso;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TextView textTituloEjercicio;

  private ActivityProgresoEjercicioBinding(@NonNull FrameLayout rootView,
      @NonNull LineChart lineChartProgreso, @NonNull TextView textNoData,
      @NonNull TextView textTituloEjercicio) {
    this.rootView = rootView;
    this.lineChartProgreso = lineChartProgreso;
    this.textNoData = textNoData;
    this.textTituloEjercicio = textTituloEjercicio;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgresoEjercicioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgresoEjercicioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given. The parent only shapes its
    // LayoutParams, and addView below attaches it if asked.
    View root = inflater.inflate(R.layout.activity_progreso_ejercicio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgresoEjercicioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups run in order. If lineChartProgreso and textNoData exist but
    // textTituloEjercicio does not, id ends as R.id.textTituloEjercicio and the thrown message
    // carries its resource name.
    missingId: {
      id = R.id.lineChartProgreso;
      LineChart lineChartProgreso = ViewBindings.findChildViewById(rootView, id);
      if (lineChartProgreso == null) {
        break missingId;
      }

      id = R.id.textNoData;
      TextView textNoData = ViewBindings.findChildViewById(rootView, id);
      if (textNoData == null) {
        break missingId;
      }

      id = R.id.textTituloEjercicio;
      TextView textTituloEjercicio = ViewBindings.findChildViewById(rootView, id);
      if (textTituloEjercicio == null) {
        break missingId;
      }

      return new ActivityProgresoEjercicioBinding((FrameLayout) rootView, lineChartProgreso, textNoData,
          textTituloEjercicio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

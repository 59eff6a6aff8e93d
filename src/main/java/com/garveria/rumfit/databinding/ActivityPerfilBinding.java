/*
 * Holds typed references to the views of the activity_perfil layout: a LinearLayout root
 * containing a button, a ShapeableImageView and three TextViews. The inflate overloads create the
 * tree and delegate to bind. bind resolves all five children by id before it constructs anything,
 * so an instance exists only when every view was found. getRoot returns the root as a LinearLayout
 * rather than a plain View.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.garveria.rumfit.R;

public final class ActivityPerfilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCerrarSesion;

  @NonNull
  public final ShapeableImageView fotoPerfil;

  @NonNull
  public final TextView textEmailPerfil;

  @NonNull
  public final TextView textNombrePerfil;

  @NonNull
  public final TextView textTitulo;

  private ActivityPerfilBinding(@NonNull LinearLayout rootView, @NonNull Button btnCerrarSesion,
      @NonNull ShapeableImageView fotoPerfil, @NonNull TextView textEmailPerfil,
      @NonNull TextView textNombrePerfil, @NonNull TextView textTitulo) {
    this.rootView = rootView;
    this.btnCerrarSesion = btnCerrarSesion;
    this.fotoPerfil = fotoPerfil;
    this.textEmailPerfil = textEmailPerfil;
    this.textNombrePerfil = textNombrePerfil;
    this.textTitulo = textTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have nothing to produce LayoutParams from, and
    // the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfilBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, from btnCerrarSesion through textTitulo, and stop at the first
    // null. The label's break skips the constructor call, so only the throw below can follow.
    missingId: {
      id = R.id.btnCerrarSesion;
      Button btnCerrarSesion = ViewBindings.findChildViewById(rootView, id);
      if (btnCerrarSesion == null) {
        break missingId;
      }

      id = R.id.fotoPerfil;
      // ShapeableImageView comes from the Material components library. The view with this id must
      // be that class or a subclass, or the assignment of the generic result throws
      // ClassCastException.
      ShapeableImageView fotoPerfil = ViewBindings.findChildViewById(rootView, id);
      if (fotoPerfil == null) {
        break missingId;
      }

      id = R.id.textEmailPerfil;
      TextView textEmailPerfil = ViewBindings.findChildViewById(rootView, id);
      if (textEmailPerfil == null) {
        break missingId;
      }

      id = R.id.textNombrePerfil;
      TextView textNombrePerfil = ViewBindings.findChildViewById(rootView, id);
      if (textNombrePerfil == null) {
        break missingId;
      }

      id = R.id.textTitulo;
      TextView textTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textTitulo == null) {
        break missingId;
      }

      // Requires the bound view itself to be a LinearLayout. A different root type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityPerfilBinding((LinearLayout) rootView, btnCerrarSesion, fotoPerfil,
          textEmailPerfil, textNombrePerfil, textTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

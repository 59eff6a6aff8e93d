/*
 * Holds typed references to the item_rutina layout: a LinearLayout root with a nested
 * LinearLayout, three ImageViews and two TextViews. The inflate overloads build the tree and pass
 * it to bind. bind finds all six children by id and either returns a fully populated instance or
 * throws, naming the first child it could not find. getRoot returns the root typed as
 * LinearLayout.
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

public final class ItemRutinaBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaTexto;

  @NonNull
  public final ImageView btnMenuRutina;

  @NonNull
  public final ImageView iconFavorita;

  @NonNull
  public final ImageView iconFlecha;

  @NonNull
  public final TextView textDescripcionRutina;

  @NonNull
  public final TextView textNombreRutina;

  private ItemRutinaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout areaTexto,
      @NonNull ImageView btnMenuRutina, @NonNull ImageView iconFavorita,
      @NonNull ImageView iconFlecha, @NonNull TextView textDescripcionRutina,
      @NonNull TextView textNombreRutina) {
    this.rootView = rootView;
    this.areaTexto = areaTexto;
    this.btnMenuRutina = btnMenuRutina;
    this.iconFavorita = iconFavorita;
    this.iconFlecha = iconFlecha;
    this.textDescripcionRutina = textDescripcionRutina;
    this.textNombreRutina = textNombreRutina;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRutinaBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the returned root has no
    // parent LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRutinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rutina, parent, false);
    // Attaching is done here instead of by the inflater so that the inflater always returns the
    // layout root, which bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRutinaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which id is reported. If both iconFavorita and textNombreRutina
    // are absent, id stops at R.id.iconFavorita because it is checked first.
    missingId: {
      id = R.id.areaTexto;
      LinearLayout areaTexto = ViewBindings.findChildViewById(rootView, id);
      if (areaTexto == null) {
        break missingId;
      }

      id = R.id.btnMenuRutina;
      ImageView btnMenuRutina = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuRutina == null) {
        break missingId;
      }

      id = R.id.iconFavorita;
      ImageView iconFavorita = ViewBindings.findChildViewById(rootView, id);
      if (iconFavorita == null) {
        break missingId;
      }

      id = R.id.iconFlecha;
      ImageView iconFlecha = ViewBindings.findChildViewById(rootView, id);
      if (iconFlecha == null) {
        break missingId;
      }

      id = R.id.textDescripcionRutina;
      TextView textDescripcionRutina = ViewBindings.findChildViewById(rootView, id);
      if (textDescripcionRutina == null) {
        break missingId;
      }

      id = R.id.textNombreRutina;
      TextView textNombreRutina = ViewBindings.findChildViewById(rootView, id);
      if (textNombreRutina == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the @NonNull fields.
      return new ItemRutinaBinding((LinearLayout) rootView, areaTexto, btnMenuRutina, iconFavorita,
          iconFlecha, textDescripcionRutina, textNombreRutina);
    }
    // getResourceName gives the package-qualified name of the failing id, which is joined to a
    // fixed prefix for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

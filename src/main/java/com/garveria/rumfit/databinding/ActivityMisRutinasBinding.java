/*
 * Binds the activity_mis_rutinas layout to typed fields: a LinearLayout root that holds a button,
 * a RecyclerView and two TextViews. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each child by id and passes them to the private constructor. bind can also be
 * called on its own for a tree that already exists. The final fields keep the same view objects
 * for the life of the instance.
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

public final class ActivityMisRutinasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCrearRutina;

  @NonNull
  public final RecyclerView recyclerRutinas;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textTitulo;

  private ActivityMisRutinasBinding(@NonNull LinearLayout rootView, @NonNull Button btnCrearRutina,
      @NonNull RecyclerView recyclerRutinas, @NonNull TextView textEmpty,
      @NonNull TextView textTitulo) {
    this.rootView = rootView;
    this.btnCrearRutina = btnCrearRutina;
    this.recyclerRutinas = recyclerRutinas;
    this.textEmpty = textEmpty;
    this.textTitulo = textTitulo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMisRutinasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMisRutinasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself and still lets the parent
    // supply LayoutParams. Attaching happens separately below. attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mis_rutinas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMisRutinasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return with id still holding the failed lookup, so the error names
    // the first missing view. If btnCrearRutina is found but recyclerRutinas is not, the message
    // names recyclerRutinas.
    missingId: {
      id = R.id.btnCrearRutina;
      Button btnCrearRutina = ViewBindings.findChildViewById(rootView, id);
      if (btnCrearRutina == null) {
        break missingId;
      }

      id = R.id.recyclerRutinas;
      RecyclerView recyclerRutinas = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRutinas == null) {
        break missingId;
      }

      id = R.id.textEmpty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.textTitulo;
      TextView textTitulo = ViewBindings.findChildViewById(rootView, id);
      if (textTitulo == null) {
        break missingId;
      }

      return new ActivityMisRutinasBinding((LinearLayout) rootView, btnCrearRutina,
          recyclerRutinas, textEmpty, textTitulo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

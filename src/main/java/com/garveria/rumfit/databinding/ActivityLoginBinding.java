/*
 * Binds the activity_login layout, a ScrollView with a button, two EditText fields and a text
 * view, to an object with a public final field per view. bind resolves all four children before
 * calling the private constructor, so callers can use every field without null checks. inflate is
 * a front end that builds the tree first.
 */
package com.garveria.rumfit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garveria.rumfit.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText inputEmailLogin;

  @NonNull
  public final EditText inputPasswordLogin;

  @NonNull
  public final TextView textIrRegistro;

  /**
   * Takes views bind has already confirmed non-null; no check is repeated here.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btnLogin,
      @NonNull EditText inputEmailLogin, @NonNull EditText inputPasswordLogin,
      @NonNull TextView textIrRegistro) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.inputEmailLogin = inputEmailLogin;
    this.inputPasswordLogin = inputPasswordLogin;
    this.textIrRegistro = textIrRegistro;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params; false means the inflater returns root without
    // adding it.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs parent non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so the failure path below knows which view was missing
      // without extra bookkeeping.
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.inputEmailLogin;
      EditText inputEmailLogin = ViewBindings.findChildViewById(rootView, id);
      if (inputEmailLogin == null) {
        break missingId;
      }

      id = R.id.inputPasswordLogin;
      EditText inputPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (inputPasswordLogin == null) {
        break missingId;
      }

      id = R.id.textIrRegistro;
      TextView textIrRegistro = ViewBindings.findChildViewById(rootView, id);
      if (textIrRegistro == null) {
        break missingId;
      }

      // The root must be a ScrollView or the cast throws ClassCastException.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, inputEmailLogin,
          inputPasswordLogin, textIrRegistro);
    }
    // Resolves id, still holding the failed lookup's id, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the activity_register layout: a ScrollView root with a button, four
 * EditText fields and a TextView. The inflate overloads create the tree and delegate to bind. bind
 * requires all six children to be present and builds the instance in one step through the private
 * constructor. Every field is final and @NonNull, so code holding an instance can read any of the
 * inputs without null checks.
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

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The root is a ScrollView, unlike the LinearLayout roots of the other screens, so getRoot and
   * the cast in bind use ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRegistrar;

  @NonNull
  public final EditText inputConfirmarPassword;

  @NonNull
  public final EditText inputEmail;

  @NonNull
  public final EditText inputNombre;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final TextView textIrLogin;

  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull Button btnRegistrar,
      @NonNull EditText inputConfirmarPassword, @NonNull EditText inputEmail,
      @NonNull EditText inputNombre, @NonNull EditText inputPassword,
      @NonNull TextView textIrLogin) {
    this.rootView = rootView;
    this.btnRegistrar = btnRegistrar;
    this.inputConfirmarPassword = inputConfirmarPassword;
    this.inputEmail = inputEmail;
    this.inputNombre = inputNombre;
    this.inputPassword = inputPassword;
    this.textIrLogin = textIrLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the ScrollView itself, which bind
    // needs. With true it would return the parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and any null exits the block early. Reaching the return
    // means all six views were found; otherwise id names the one that failed.
    missingId: {
      id = R.id.btnRegistrar;
      Button btnRegistrar = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistrar == null) {
        break missingId;
      }

      id = R.id.inputConfirmarPassword;
      EditText inputConfirmarPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmarPassword == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      EditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.inputNombre;
      EditText inputNombre = ViewBindings.findChildViewById(rootView, id);
      if (inputNombre == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      id = R.id.textIrLogin;
      TextView textIrLogin = ViewBindings.findChildViewById(rootView, id);
      if (textIrLogin == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((ScrollView) rootView, btnRegistrar,
          inputConfirmarPassword, inputEmail, inputNombre, inputPassword, textIrLogin);
    }
    // Resolves the numeric id to its full resource name for the message. The exception type is
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

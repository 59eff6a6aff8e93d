/*
 * Shows the profile of the user whose email is stored by SessionManager, and lets them change or
 * remove the profile photo or log out. onCreate looks the user up through the view model, keeps
 * the result in usuarioActual and renders it with mostrarDatos. The photo lives on Usuario as
 * Base64 text of a JPEG. Tapping the photo opens a dialog that either launches the gallery picker,
 * whose result reaches guardarFoto, or clears the field. Both edits save only once usuarioActual
 * has been loaded; before that they change just the image view.
 */
package com.garveria.rumfit.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Base64
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.garveria.rumfit.R
import com.garveria.rumfit.data.model.Usuario
import com.garveria.rumfit.databinding.ActivityPerfilBinding
import com.garveria.rumfit.utils.SessionManager
import com.garveria.rumfit.viewmodel.UsuarioViewModel
import java.io.ByteArrayOutputStream

class PerfilActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPerfilBinding
    private val usuarioViewModel: UsuarioViewModel by viewModels()
    /**
     * Null until the lookup returns a user; each photo edit swaps in a data-class copy so later
     * edits build on the latest value.
     */
    private var usuarioActual: Usuario? = null

    //  Launcher para seleccionar imagen
    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The picker returns the chosen image's content URI in the result intent; a
                // cancelled pick or a null URI leaves everything unchanged.
                val uri: Uri? = result.data?.data
                uri?.let {
                    binding.fotoPerfil.setImageURI(it)
                    guardarFoto(it)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPerfilBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //  Activar botón de retroceso en la toolbar
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)

        val session = SessionManager(this)
        val email = session.obtenerEmail()

        // With no stored email the method returns before any click listener is set, so the photo
        // and logout controls do nothing.
        if (email == null) {
            binding.textNombrePerfil.text = "Error: no hay sesión activa"
            binding.textEmailPerfil.text = ""
            return
        }

        //  Cargar datos del usuario
        usuarioViewModel.obtenerPorEmail(email) { usuario ->
            usuario?.let {
                // If no user matches the email, usuarioActual stays null and the text views keep
                // their layout defaults.
                usuarioActual = it
                mostrarDatos(it)
            }
        }

        //  Click en la foto de perfil → mostrar opciones
        binding.fotoPerfil.setOnClickListener {
            mostrarMenuFoto()
        }

        //  Botón Cerrar sesión
        binding.btnCerrarSesion.setOnClickListener {
            session.cerrarSesion()
            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so Back from
            // the login screen cannot return to this profile.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }
    }

    private fun mostrarDatos(usuario: Usuario) {
        binding.textNombrePerfil.text = usuario.nombre
        binding.textEmailPerfil.text = "Email: ${usuario.email}"

        if (usuario.fotoPerfil != null) {
            // fotoPerfil holds the Base64 text written by guardarFoto; decoding turns it back into
            // JPEG bytes for BitmapFactory.
            val bytes = Base64.decode(usuario.fotoPerfil, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            binding.fotoPerfil.setImageBitmap(bitmap)
        } else {
            binding.fotoPerfil.setImageResource(R.drawable.ic_profile_placeholder)
        }
    }

    //  Menú emergente con opciones de foto
    private fun mostrarMenuFoto() {
        val opciones = arrayOf("Cambiar foto", "Eliminar foto", "Cancelar")

        MaterialAlertDialogBuilder(this)
            .setTitle("Foto de perfil")
            .setItems(opciones) { dialog, which ->
                when (which) {
                    // which is the index into opciones, so reordering that array means changing
                    // these cases.
                    0 -> seleccionarFoto()       //  cambiar
                    1 -> eliminarFoto()          //  eliminar
                    else -> dialog.dismiss()     //  cancelar
                }
            }
            .show()
    }

    //  Abrir galería para seleccionar foto
    private fun seleccionarFoto() {
        // ACTION_PICK on the external images URI asks a gallery app for one image; the answer
        // arrives in pickImageLauncher.
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickImageLauncher.launch(intent)
    }

    //  Eliminar foto del perfil
    private fun eliminarFoto() {
        binding.fotoPerfil.setImageResource(R.drawable.ic_profile_placeholder)
        usuarioActual?.let {
            // copy keeps every other field and sets fotoPerfil to null, which mostrarDatos renders
            // as the placeholder.
            val usuarioSinFoto = it.copy(fotoPerfil = null)
            usuarioViewModel.actualizarUsuario(usuarioSinFoto)
            usuarioActual = usuarioSinFoto
            Toast.makeText(this, "Foto eliminada", Toast.LENGTH_SHORT).show()
        }
    }

    private fun guardarFoto(uri: Uri) {
        // use closes the input stream once the bitmap is decoded.
        val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
        val byteArray = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, byteArray)
        // Base64 writes 4 characters per 3 bytes, so a 30,000-byte JPEG becomes 40,000 characters,
        // and DEFAULT adds line breaks that the decode in mostrarDatos accepts.
        val base64 = Base64.encodeToString(byteArray.toByteArray(), Base64.DEFAULT)

        usuarioActual?.let {
            val usuarioActualizado = it.copy(fotoPerfil = base64)
            usuarioViewModel.actualizarUsuario(usuarioActualizado)
            usuarioActual = usuarioActualizado
            Toast.makeText(this, "Foto actualizada", Toast.LENGTH_SHORT).show()
        }
    }

    //  Navegar hacia atrás al pulsar el botón de la Toolbar
    override fun onSupportNavigateUp(): Boolean {
        // Returning true marks the Up press as handled after the activity is closed.
        finish()
        return true
    }
}

package com.ixlevio.googlePlaces.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.api.Places
import places.PlacesAdapter

/**
 * Place search opened by IntentNavigator.openPlacesAutocomplete (request 2779): typed text is
 * filtered through PlacesAdapter; the tapped place returns as "selected_place_model".
 */
class GooglePlacesAutocompleteActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!Places.isInitialized()) {
            // The key is the manifest's standard Google geo API key meta-data.
            val meta = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData
            Places.initializeWithNewPlacesApiEnabled(applicationContext, meta?.getString("com.google.android.geo.API_KEY") ?: "")
        }
        val progress = ProgressBar(this).apply { visibility = ProgressBar.GONE }
        val adapter = PlacesAdapter(this, { place ->
            setResult(RESULT_OK, Intent().putExtra("selected_place_model", place))
            finish()
        }, { show ->
            // The adapter reports progress from its filter's worker thread too: views change on the main thread.
            runOnUiThread { progress.visibility = if (show) ProgressBar.VISIBLE else ProgressBar.GONE }
        })
        val search = EditText(this).apply { doAfterTextChanged { adapter.filter.filter(it) } }
        val list = RecyclerView(this).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(progress)
            addView(list)
        })
    }
}

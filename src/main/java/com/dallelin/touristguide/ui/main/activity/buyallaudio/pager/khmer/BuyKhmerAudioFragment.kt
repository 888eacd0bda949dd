/*
 * Shows the Khmer audio purchase page by inflating its layout, then gets a view model scoped to
 * this fragment once the host activity has been created.
 */
package com.dallelin.touristguide.ui.main.activity.buyallaudio.pager.khmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.dallelin.touristguide.R

class BuyKhmerAudioFragment : Fragment() {

    companion object {
        fun newInstance(): BuyKhmerAudioFragment {
            return BuyKhmerAudioFragment()
        }
    }

    /**
     * Assigned in onActivityCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: BuyKhmerAudioViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.buy_khmer_audio_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Passing this fragment as the owner lets the model outlive configuration changes of this
        // fragment.
        viewModel = ViewModelProvider(this).get(BuyKhmerAudioViewModel::class.java)
    }

}

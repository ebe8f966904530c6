/*
 * Lists fake-call categories in a vertical RecyclerView above a native ad area whose settings come
 * from remote config. The binding is inflated first, then the adapter and the ad use its views.
 * When an item is tapped, the interstitial helper runs first. Its callback then opens
 * FakeDifferentDogActivity with a name chosen by position, plus the item's image and sound. Each
 * time the fragment resumes, the shared interstitial instance is asked to show an ad.
 */
package com.example.dogtranslator.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.dogtranslator.R
import com.example.dogtranslator.activities.FakeDifferentDogActivity
import com.example.dogtranslator.adapter.FakeCallAdapter
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.refreshAd
import com.example.dogtranslator.ads.showAdInterFakeCallFrag
import com.example.dogtranslator.databinding.FragmentFakeCallBinding
import com.example.dogtranslator.model.CategoryModel
import com.example.dogtranslator.remoteviewmodel.RemoteViewModel
import com.example.dogtranslator.utils.Categories
import com.example.dogtranslator.utils.loadOrShowNativeLayout
import com.example.dogtranslator.utils.openActivityWithParameters
import org.koin.androidx.viewmodel.ext.android.viewModel

class FakeCallFragment : Fragment(), FakeCallAdapter.ItemListener {

    private lateinit var binding: FragmentFakeCallBinding
    private lateinit var fakeCallAdapter: FakeCallAdapter
    val remoteConfigViewModel: RemoteViewModel by viewModel()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFakeCallBinding.inflate(inflater, container, false)
        // The adapter and ad steps read views from binding, so they must run only after the
        // inflate above.
        initAdapter()
        loadNative()
        return binding.root
    }

    private fun initAdapter() {
        // When the fragment is not attached, activity is null, and the list gets no adapter or
        // layout manager.
        activity?.let {
            fakeCallAdapter =
                FakeCallAdapter(Categories(it).fakeCallCategories, this)
            binding.rvFakeCall.layoutManager = LinearLayoutManager(activity)
            binding.rvFakeCall.adapter = fakeCallAdapter
        }
    }

    private fun loadNative() {
        activity?.let { mActivity ->
            mActivity.loadOrShowNativeLayout(
                binding.nativeAdLayout.root,
                binding.nativeAdLayout.nativeAdLayout,
                binding.nativeAdLayout.shimmerContainerSetting,
                remoteConfigViewModel.getRemoteConfig(mActivity)
                    ?.videoCallScreen?.value
            ) {
                refreshAd(
                    mActivity,
                    binding.nativeAdLayout.shimmerContainerSetting,
                    R.layout.native_ad_small,
                    binding.nativeAdLayout.adFrame,
                    getString(R.string.video_call_screen),
                    remoteConfigViewModel.getRemoteConfig(requireContext())
                        ?.native_Color?.nativeColor.toString()
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onItemClicked(categoryModel: CategoryModel, position: Int) {
        // The context is cast to Activity, and navigation happens only inside the callback given
        // to the interstitial helper.
        showAdInterFakeCallFrag(context as Activity, remoteConfigViewModel) {
            // The name comes from the list position, not from categoryModel. For example, position
            // 2 gives "Golden Retriever", and any position past 4 falls back to "Husky".
            val categoryName = when (position) {
                0 -> "Husky"
                1 -> "HuskyStripped"
                2 -> "Golden Retriever"
                3 -> "British Short Hair Cat"
                4 -> "Cat"
                else -> "Husky"
            }
            // These three extras are sent as key and value pairs. The image and sound come from
            // the tapped categoryModel.
            context?.openActivityWithParameters(
                FakeDifferentDogActivity::class.java,
                "categoryFakeName", categoryName,
                "categoryFakeDogIcon", categoryModel.dogImage,
                "categorySound", categoryModel.resources
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including returns from FakeDifferentDogActivity.
        activity?.let { InterstitialClass.instance.showAdAfterOnResume(it, remoteConfigViewModel) }
    }


}

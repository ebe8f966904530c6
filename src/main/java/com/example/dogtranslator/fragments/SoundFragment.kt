/*
 * Shows dog sound categories in a three-column grid and opens DogSoundPlayActivity for the tapped
 * category, but only after an ad flow chosen by the item's position. When the view is created,
 * remote config flags decide whether the ad container gets a native ad, an adaptive banner, or is
 * hidden. Every ad path reads the same binding and remote config view model. On each resume, the
 * interstitial and rewarded singletons get a chance to show a pending ad.
 */
package com.example.dogtranslator.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.example.dogtranslator.MainActivity
import com.example.dogtranslator.R
import com.example.dogtranslator.activities.DogSoundPlayActivity
import com.example.dogtranslator.adapter.SoundAdapter
import com.example.dogtranslator.ads.AdaptiveBannerAdmob
import com.example.dogtranslator.ads.InterstitialClass
import com.example.dogtranslator.ads.RewardedInterstitialAdmob
import com.example.dogtranslator.ads.showAdInterSoundFrag
import com.example.dogtranslator.ads.loadRewardWithInter
import com.example.dogtranslator.ads.refreshAd
import com.example.dogtranslator.databinding.FragmentSoundBinding
import com.example.dogtranslator.model.CategoryModel
import com.example.dogtranslator.remoteviewmodel.RemoteViewModel
import com.example.dogtranslator.utils.Categories
import com.example.dogtranslator.utils.isAlreadyPurchased
import com.example.dogtranslator.utils.loadOrShowNativeLayout
import com.example.dogtranslator.utils.openActivityWithParameters
import org.koin.androidx.viewmodel.ext.android.viewModel

class SoundFragment : Fragment() ,SoundAdapter.ItemListener{

    /**
     * Set only in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    private lateinit var binding: FragmentSoundBinding
    private lateinit var soundAdapter: SoundAdapter
    private val remoteConfigViewModel: RemoteViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSoundBinding.inflate(inflater, container, false)

        binding.soundRecyclerView.layoutManager = GridLayoutManager(activity, 3)
        // The adapter gets the category list, this fragment as its click listener, and the
        // purchase state.
        soundAdapter=SoundAdapter(Categories(requireContext()).dogCategoriesName, this,requireActivity().isAlreadyPurchased())
        binding.soundRecyclerView.adapter = soundAdapter

        return binding.root
    }

    /**
     * Loads a native ad into the shared ad container; the show flag passed below is true exactly
     * when indexScreen is true, because the second operand also requires indexScreen.
     */
    private fun loadNative() {
        activity?.let { context ->
            context.loadOrShowNativeLayout(
                binding.nativeAdLayout.root,
                binding.nativeAdLayout.nativeAdLayout,
                binding.nativeAdLayout.shimmerContainerSetting,
                remoteConfigViewModel.getRemoteConfig(requireContext())?.indexScreen?.value == true ||
                        (remoteConfigViewModel.getRemoteConfig(requireContext())?.indexScreen?.value == true &&
                                remoteConfigViewModel.getRemoteConfig(requireContext())?.index_screen_banner?.value == true),
            ){

                // Runs only through loadOrShowNativeLayout's callback, filling adFrame with the
                // small native layout, the index_screen unit string and the remote config colour.
                refreshAd(
                    context,
                    binding.nativeAdLayout.shimmerContainerSetting,
                    R.layout.native_ad_small,
                    binding.nativeAdLayout.adFrame,
                    getString(R.string.index_screen),
                    remoteConfigViewModel.getRemoteConfig(requireContext())?.native_Color?.nativeColor.toString()
                )
            }


        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Branch order picks the ad type: indexScreen true gives a native ad; otherwise
        // index_screen_banner true gives a banner; otherwise the container is hidden. If the
        // config is null, every comparison is false, so the container is hidden.
        if (remoteConfigViewModel.getRemoteConfig(requireContext())?.indexScreen?.value == true) {
            loadNative()
        } else if (remoteConfigViewModel.getRemoteConfig(requireContext())?.indexScreen?.value == true &&
            remoteConfigViewModel.getRemoteConfig(requireContext())?.index_screen_banner?.value == true) {
            loadNative()
        } else if (remoteConfigViewModel.getRemoteConfig(requireContext())?.index_screen_banner?.value == true) {
            showBanner()
        }else{
            binding.nativeAdLayout.root.visibility = View.GONE
        }

    }


    /**
     * Passes the nullable banner flag straight through. The cast inside requires the host activity
     * to be MainActivity.
     */
    private fun showBanner() {
        activity?.let { context ->
            context.loadOrShowNativeLayout(
                binding.nativeAdLayout.root,
                binding.nativeAdLayout.nativeAdLayout,
                binding.nativeAdLayout.shimmerContainerSetting,
                remoteConfigViewModel.getRemoteConfig(requireContext())?.index_screen_banner?.value
            ) {
                AdaptiveBannerAdmob.getInstance().loadAdmobBanner(
                    requireContext(),
                    context as MainActivity,
                    getString(R.string.admob_adaptive_banner),
                    binding.nativeAdLayout.adFrame,
                    binding.nativeAdLayout.shimmerContainerSetting
                ) {
                    // This trailing callback hides the whole ad container, not just adFrame.
                    binding.nativeAdLayout.root.visibility = View.GONE
                }
            }

        }
    }


    override fun onItemClicked(categoryModel: CategoryModel, position: Int) {

        // Navigation is deferred in a lambda so the ad helpers can open the player once their flow
        // finishes.
        val function = {
            context?.openActivityWithParameters(DogSoundPlayActivity::class.java,
                "categoryName", categoryModel.dogName,
                "categoryIcon", categoryModel.dogImage,
                "categorySound", categoryModel.resources
            )
        }

        // Example: positions 0 to 3 go through the click-based interstitial, and position 4 onward
        // goes through the rewarded interstitial. If the config or the relevant field is null, the
        // let block is skipped and nothing opens.
        if (position < 4) {
            remoteConfigViewModel.getRemoteConfig(requireContext())?.clickBase_ads?.let {
                showAdInterSoundFrag(context as Activity,remoteConfigViewModel) {
                    function()
                }

            }
        } else {
            remoteConfigViewModel.getRemoteConfig(requireContext())?.rewarded_interstitial?.let {
                // Passes the rewarded flag's value and requires the host to be MainActivity.
                loadRewardWithInter(it.value,requireContext(),
                    activity as MainActivity) {
                    function()
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Skipped while the fragment is detached; otherwise each ad manager decides for itself
        // whether to show something after the resume.
        activity?.let {
            InterstitialClass.instance.showAdAfterOnResume(it,remoteConfigViewModel)
            RewardedInterstitialAdmob.getInstance().showAdAfterOnResume(it)
        }
    }

}

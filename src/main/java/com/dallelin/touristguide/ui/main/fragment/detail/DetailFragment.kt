/*
 * Shows one place's details, plays its audio guide in parts, and offers nearby places to visit
 * next. onCreateView builds the binding once, wires the listeners and requests the details. Each
 * time the view is made, it subscribes to the music player and reapplies the language. The detail
 * response fills mediaList in the app's language, and setUpAudio starts the first part. The radio
 * group, the completion handler and the seek bar all act on playingMedia and playingIndex. Fifteen
 * seconds after the details arrive, the recommendation list is loaded and checkIsFree may stop
 * playback and open the purchase screen.
 */
package com.dallelin.touristguide.ui.main.fragment.detail

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.SeekBar

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseFragment
import com.dallelin.touristguide.base.BasePaginationResponse
import com.dallelin.touristguide.databinding.DetailFragmentBinding
import com.dallelin.touristguide.model.request.AudioDetailBody
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.dallelin.touristguide.model.response.AudioDetailData
import com.dallelin.touristguide.ui.main.activity.buyallaudio.BuyAllAudioActivity
import com.dallelin.touristguide.ui.main.fragment.detail.recommend.RecommendAdapter
import com.dallelin.touristguide.ui.main.fragment.detail.streetview.StreetViewActivity
import com.dallelin.touristguide.utils.viewer.PhotoViewerActivity
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import com.dalratra.rx.musicplayer.RxMusicPlayer
import com.dalratra.rx.musicplayer.common.PlaybackState
import com.dalratra.rx.musicplayer.common.isPlaying
import com.dalratra.rx.musicplayer.common.playStop
import com.dalratra.rx.musicplayer.common.seek
import com.dalratra.rx.musicplayer.media.Media
import com.tomergoldst.tooltips.ToolTip
import com.tomergoldst.tooltips.ToolTipsManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import org.imaginativeworld.whynotimagecarousel.listener.CarouselListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

class DetailFragment : BaseFragment() {

    companion object {
        const val TAG = "DetailFragment"
    }

    private val viewModel: DetailViewModel by viewModels()
    private val args: DetailFragmentArgs by navArgs()
    private var _binding: DetailFragmentBinding? = null
    /**
     * Valid from the first onCreateView on. _binding is never set back to null, so later views
     * reuse the same binding.
     */
    private val binding get() = _binding!!
    /**
     * Set only by playAudio. stopMedia and setKhmerAudioToList check isInitialized before touching
     * it.
     */
    private lateinit var playingMedia: Media
    /**
     * The part now selected (0 to 2). The Completed handler reads it to pick the part that
     * follows.
     */
    private var playingIndex = 0
    var statusBarHeight: Int = 0
    private lateinit var toolTipManager: ToolTipsManager
    private val headerSlideList = ArrayList<String>()
    private val contentSlideList = ArrayList<String>()
    /**
     * The parts of the current language, in the order the server sends them. The radio buttons map
     * to indices 0, 1 and 2.
     */
    private val mediaList = mutableListOf<Media>()
    private var isCollapseShort = true
    private var isCollapse = true
    /**
     * True while the recommendation panel is loaded or loading. It keeps the scroll listener from
     * asking again until the panel is closed.
     */
    private var recommendShown = false
    /**
     * The details' geoLocation as index 1, a comma, then index 0. It stays empty until a
     * successful response with a location.
     */
    private var placeLatLng: String = ""
    private var isKhmerAudio = true
    private var audioDetailData: AudioDetailData? = null
    /**
     * Set when checkIsFree ran while no view existed, so onResume repeats the check.
     */
    private var isCheckDue = false
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment instance outlives configuration changes. Its fields, including the binding
        // that onCreateView keeps, therefore carry over.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is built only once per fragment instance. Listeners and the detail request
        // are therefore not repeated when the view is shown again.
        if (_binding == null) {
            _binding = DetailFragmentBinding.inflate(inflater, container, false)
            val resourceId: Int =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            // The system status bar height in pixels. It comes from the platform's own dimension
            // resource.
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
            // Push the back button below the status bar
            val params = FrameLayout.LayoutParams(binding.ivBack.layoutParams)
            // Margins are raw pixels. The top adds the status bar height so the icon clears it.
            params.setMargins(16, statusBarHeight + 16, 16, 16)
            binding.ivBack.layoutParams = params
            toolTipManager = ToolTipsManager()
            binding.carouselHeader.registerLifecycle(viewLifecycleOwner)
            binding.carouselContent.registerLifecycle(viewLifecycleOwner)
            binding.carouselHeader.setCarouselListener(carouselHeaderListener)
            binding.carouselContent.setCarouselListener(carouselContentListener)
            binding.ivPlay.setOnClickListener {
                // playStop toggles between playing and stopped. It runs off the main thread here.
                Thread {
                    playingMedia.playStop()
                }.start()
            }
            binding.textSeeMoreLong.setOnClickListener {
                if (isCollapse) {
                    binding.textMoreDescription.maxLines = Integer.MAX_VALUE
                    binding.textSeeMoreLong.setText(R.string.see_less)
                    isCollapse = false

                    // Posted so the scroll happens after the text has been laid out at its full
                    // height. Only then does the bottom include the expanded lines.
                    binding.scrollContainer.post {
                        binding.scrollContainer.fullScroll(View.FOCUS_DOWN)
                    }
                } else {
                    binding.textMoreDescription.maxLines = 6
                    binding.textSeeMoreLong.setText(R.string.see_more)
                    isCollapse = true
                }
            }
            binding.textSeeMoreShort.setOnClickListener {
                if (isCollapseShort) {
                    binding.textSortDescription.maxLines = Integer.MAX_VALUE
                    binding.textSeeMoreShort.setText(R.string.see_less)
                    isCollapseShort = false
                } else {
                    binding.textSortDescription.maxLines = 6
                    binding.textSeeMoreShort.setText(R.string.see_more)
                    isCollapseShort = true
                }
            }
            binding.seekBarMedia.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (fromUser) {
                        // The position stream also sets progress from code. Seeking only on user
                        // moves keeps those updates from seeking back into the player.
                        playingMedia.seek(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                }
            })
            binding.radioGroupPart.setOnCheckedChangeListener(radioPartCheckChange)

            binding.ivDirection.setOnClickListener {
                val uri = Uri.parse("http://maps.google.com/maps?q=${placeLatLng}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // The intent is limited to the Google Maps app. The query is the "a,b" pair in
                // placeLatLng.
                intent.setPackage("com.google.android.apps.maps")
                requireContext().startActivity(intent)
            }
            binding.iv3dView.setOnClickListener {
                // Nothing to show before the place's details have come.
                if (audioDetailData == null) return@setOnClickListener
                StreetViewActivity.launchActivity(
                    requireContext(),
                    audioDetailData!!.title.kh,
                    audioDetailData!!.location.outsideLocation[1],
                    audioDetailData!!.location.outsideLocation[0]
                )
            }

            binding.ivChangeAudio.setOnClickListener {
                if (audioDetailData == null) return@setOnClickListener
                // Switches to the other language's parts. The new list stops the current part and
                // restarts at part 1.
                if (isKhmerAudio) {
                    setEnglishAudioToList(audioDetailData!!)
                } else {
                    setKhmerAudioToList(audioDetailData!!)
                }
            }

            binding.scrollContainer.viewTreeObserver.addOnScrollChangedListener {
                val view = binding.scrollContainer.getChildAt(binding.scrollContainer.childCount - 1)
                // Zero when the last child's bottom meets the visible bottom. Example: bottom
                // 2400, height 1800 and scrollY 600 give 0, so recommendations load once.
                val diff = (view.bottom - (binding.scrollContainer.height + binding.scrollContainer
                    .scrollY))
                if (diff == 0) {
                    if (!recommendShown) {
                        Log.d(TAG, "onCreateView: Scroll to bottom")
                        getAreaWithAudioList()
                    }
                }
                if (binding.scrollContainer.scrollY <= 0) {
                    Log.d(TAG, "onCreateView: Scroll to top")
                }
            }

            getAudioDetail()
        }
        // The player subscriptions belong to the view: dropped in onDestroyView, made anew here.
        setUpPlayer()
        // A view kept from an earlier visit shows the language chosen since.
        changeLanguage()

        return binding.root
    }

    override fun onDestroyView() {
        // Drops the player subscriptions. Their callbacks touch the binding, and setUpPlayer adds
        // them again in the next onCreateView.
        compositeDisposable.clear()
        super.onDestroyView()
    }


    override fun onStart() {
        super.onStart()
        // Posted so the tooltip is built after the current pass, once the anchor views are
        // attached.
        Handler(Looper.myLooper()!!).post { setUpToolTips() }
    }

    private fun setUpToolTips() {
        // A tooltip over the 3D view button, shown inside relativeHeader.
        val tooltip3DView = ToolTip.Builder(
            requireContext(),
            binding.iv3dView,
            binding.relativeHeader,
            getString(R.string._360),
            ToolTip.POSITION_ABOVE
        )
        tooltip3DView.setAlign(ToolTip.ALIGN_CENTER)
        tooltip3DView.setBackgroundColor(Color.parseColor("#ffffff"))
        tooltip3DView.setOffsetY(2)
        tooltip3DView.setTextAppearance(R.style.TooltipTextAppearance)
        toolTipManager.show(tooltip3DView.build())
    }

    private fun setUpPlayer() {
        RxMusicPlayer.start(requireContext())
        // skip(1): the player replays its latest state, which this page has seen or another page set.
        compositeDisposable.add(
            RxMusicPlayer.getState().skip(1).distinctUntilChanged().subscribe { state ->
                when (state) {
                    is PlaybackState.Buffering -> {
                        Log.d("PlaybackState Buffering", "${state.media}")

                    }
                    is PlaybackState.Playing -> {
                        Log.d("PlaybackState Playing", "${state.media}")
                        // Shows a pause icon while audio plays. Paused switches back to the play
                        // icon.
                        binding.ivPlay.setImageResource(R.drawable.ic_pause)
                        // The seek bar range follows the current part's duration, known once it is
                        // prepared, so progress from the position stream fits inside it.
                        binding.seekBarMedia.max = state.media.actualDuration
                    }
                    is PlaybackState.Paused -> {
                        Log.d("PlaybackState Paused", "${state.media}")
                        binding.ivPlay.setImageResource(R.drawable.ic_play)
                    }
                    is PlaybackState.Stopped -> {
                    }
                    is PlaybackState.Completed -> {
                        Log.d("PlaybackState Completed", "${state.media}")
                        // Advance to the next part when the current one finishes
                        if (mediaList.size == 3) {
                            if (playingIndex == 0) {
                                playingIndex = 1
                                binding.rbPart2.isChecked = true
                            } else if (playingIndex == 1) {
                                playingIndex = 2
                                binding.rbPart3.isChecked = true
                            }
                        } else if (mediaList.size == 2) {
                            if (playingIndex == 0) {
                                playingIndex = 1
                                binding.rbPart2.isChecked = true
                            }
                        }
                    }
                }
            }
        )


        compositeDisposable.add(
            RxMusicPlayer.getPosition().observeOn(
                AndroidSchedulers.mainThread()
            ).distinctUntilChanged().subscribe {
                Log.d(
                    TAG,
                    "Position seek current minutes: " + TimeUnit.MILLISECONDS.toMinutes(it)
                )
                // Position in milliseconds. It matches the seek bar's max, which is the media's
                // duration.
                binding.seekBarMedia.progress = it.toInt()
            }
        )

        // Only logs the queue size.
        compositeDisposable.add(RxMusicPlayer.getQueue().subscribe { data ->
            Log.d(TAG, "queue size : ${data.media.size}")
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a page opened on top.
        callback.setTitle(true)
        // Posted after the tooltip that onStart posts, which needs the page still attached.
        if (isCheckDue) Handler(Looper.getMainLooper()).post { checkIsFree() }
    }

    private val carouselHeaderListener = object : CarouselListener {
        override fun onClick(position: Int, carouselItem: CarouselItem) {
            // Opens the full-screen viewer at the tapped image. The list is the one built
            // alongside the carousel items.
            viewHeaderFullScreenImages(position, headerSlideList, binding.carouselHeader)
        }

        override fun onLongClick(position: Int, carouselItem: CarouselItem) {

        }

        override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ViewBinding? {
            return null
        }
    }

    private val carouselContentListener = object : CarouselListener {
        override fun onClick(position: Int, carouselItem: CarouselItem) {
            viewHeaderFullScreenImages(position, contentSlideList, binding.carouselContent)
        }

        override fun onLongClick(position: Int, carouselItem: CarouselItem) {

        }

        override fun onCreateViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ViewBinding? {
            return null
        }
    }

    private fun viewHeaderFullScreenImages(
        position: Int,
        photoList: ArrayList<String>,
        view: View
    ) {
        val intent = Intent(requireContext(), PhotoViewerActivity::class.java)
        // The viewer gets the URLs and the start index under these extra keys.
        intent.putStringArrayListExtra("LIST_PHOTO", photoList)
        intent.putExtra("IMG_POSITION", position)
        startActivity(intent)
    }

    /**
     * Each part's button plays the matching index in mediaList. The button for a part is visible
     * only when setUpAudio found that many parts.
     */
    private val radioPartCheckChange = RadioGroup.OnCheckedChangeListener { radioGroup, id ->
        when (id) {
            binding.rbPart1.id -> {
                playAudio(0)
            }
            binding.rbPart2.id -> {
                playAudio(1)
            }
            binding.rbPart3.id -> {
                playAudio(2)
            }
        }
    }

    private fun getAudioDetail() {
        // Every path through the observer dismisses this dialog.
        loadingDialog.showLoadingDialog()
        viewModel.getAudioDetail(AudioDetailBody(args.areaId)).observe(viewLifecycleOwner) {
            // Status 1 is treated as success. Anything else shows the no-audio layer.
            if (it.status == 1) {
                audioDetailData = it.data as AudioDetailData
                binding.audioDetail = it.data
                // With no parts in either language, mediaList stays empty and prepareSetUpAudio
                // disables the player. If only the other language has parts, the chosen list is
                // empty and the player is disabled as well.
                if (audioDetailData!!.originalAudio.kh.isEmpty() && audioDetailData!!.originalAudio.en.isEmpty()) {
                    prepareSetUpAudio()
                } else {
                    if (isKhmer()) {
                        setKhmerAudioToList(audioDetailData!!)
                    } else {
                        setEnglishAudioToList(audioDetailData!!)
                    }
                }
                if (!it.data.location.geoLocation.isEmpty()) {
                    placeLatLng =
                        "${it.data.location.geoLocation[1]}," +
                                "${it.data.location.geoLocation[0]}"
                }
                // The carousel and its viewer list are filled only after a successful response.
                setUpCarousel(it.data)
            } else {
                binding.flNoAudio.visibility = View.VISIBLE
                Log.d(TAG, "getAudioDetail: ${it.errorHandler.message.description.kh}")
            }
            loadingDialog.dismissLoadingDialog()
            // Runs on success and on failure. getAreaWithAudioList returns early without a
            // location, and checkIsFree still applies.
            Handler(Looper.getMainLooper()).postDelayed({
                getAreaWithAudioList()
                checkIsFree()
            }, 15000)
        }
    }

    fun checkIsFree() {
        // Also runs from the 15 s post. A page that is not shown then only stops its part, in a
        // language that isn't free; the check runs again when the page is shown (onResume).
        isCheckDue = view == null
        if (isEnglish()) {
            // The flag is read for the current app language. Only a language whose flag is not set
            // stops playback.
            if (!PreferenceSingleton.getInstance()
                    .getBoolean("IS_EN_FREE")
            ) {
                stopMedia()
                if (isCheckDue) return
                // Opens the purchase screen for this region, with the flag telling it English.
                // Then it leaves this page.
                BuyAllAudioActivity.launchActivity(requireContext(), args.regionId, true)
                findNavController().navigateUp()
            }
        } else {
            if (!PreferenceSingleton.getInstance()
                    .getBoolean("IS_KH_FREE")
            ) {
                stopMedia()
                if (isCheckDue) return
                // Same as the English case, with the flag set to false.
                BuyAllAudioActivity.launchActivity(requireContext(), args.regionId, false)
                findNavController().navigateUp()
            }
        }
    }

    private fun stopMedia() {
        if (::playingMedia.isInitialized) {
            // playStop toggles, so it is called only while playing. Otherwise it would start the
            // audio.
            if (playingMedia.isPlaying()) {
                playingMedia.playStop()
            }
        }
    }

    private fun setEnglishAudioToList(data: AudioDetailData) {
        // Stops the old part before the list it came from is replaced.
        stopMedia()
        mediaList.clear()
        // One Media per English audio item. Its index is the position in the list, and item.name
        // is passed with the English title.
        data.originalAudio.en.forEachIndexed { index, item ->
            val model = Media(
                index,
                data.subImage,
                data.title.en,
                getString(R.string.tmor_prap),
                item.name,
                0
            )
            mediaList.add(model)
        }
        // The icon shows which language is loaded. isKhmerAudio decides what ivChangeAudio loads
        // next.
        binding.ivChangeAudio.setImageResource(R.drawable.ic_audio_en_final)
        isKhmerAudio = false
        prepareSetUpAudio()
    }

    private fun setKhmerAudioToList(data: AudioDetailData) {
        // The same guarded stop as stopMedia.
        if (::playingMedia.isInitialized) {
            if (playingMedia.isPlaying()) {
                playingMedia.playStop()
            }
        }
        mediaList.clear()
        // One Media per Khmer audio item, built like the English ones but with the Khmer title.
        data.originalAudio.kh.forEachIndexed { index, item ->
            val model = Media(
                index,
                data.subImage,
                data.title.kh,
                getString(R.string.tmor_prap),
                item.name,
                0
            )
            mediaList.add(model)
        }
        binding.ivChangeAudio.setImageResource(R.drawable.ic_audio_kh_final)
        isKhmerAudio = true
        prepareSetUpAudio()
    }

    private fun prepareSetUpAudio() {
        // An empty list disables play and seek and hides the part selector. playingMedia then
        // keeps any earlier value.
        if (mediaList.isNotEmpty()) {
            binding.seekBarMedia.isEnabled = true
            binding.ivPlay.setImageResource(R.drawable.ic_play)
            binding.ivPlay.isEnabled = true
            setUpAudio()
        } else {
            binding.seekBarMedia.isEnabled = false
            binding.ivPlay.setImageResource(R.drawable.ic_cannot_play)
            binding.ivPlay.isEnabled = false
            binding.radioGroupPart.visibility = View.GONE
        }
    }

    private fun setUpAudio() {
        // Example: 3 parts show all three buttons, and 2 parts hide the third. One part has no
        // selector at all.
        when (mediaList.size) {
            3 -> {
                binding.radioGroupPart.visibility = View.VISIBLE
                binding.rbPart3.visibility = View.VISIBLE
            }
            2 -> {
                binding.radioGroupPart.visibility = View.VISIBLE
                binding.rbPart3.visibility = View.GONE
            }
            else -> {
                binding.radioGroupPart.visibility = View.GONE
            }
        }
        // Every new list starts from the first part, and the selector shows it.
        binding.rbPart1.isChecked = true
        // Called directly as well. Checking rbPart1 fires the radio listener only if another part
        // was checked before.
        playAudio(0)
    }

    private fun playAudio(index: Int) {
        playingIndex = index
        // The index must be within mediaList. The radio group and the Completed handler only pass
        // indices of visible parts.
        playingMedia = mediaList[index]
        // Deferred for 10 ms and started only if not already playing. A second call for the same
        // part therefore does not toggle it off.
        Handler().postDelayed({
            if (!playingMedia.isPlaying()) {
                playingMedia.playStop()
            }
        }, 10)
    }

    private fun setUpCarousel(data: AudioDetailData) {
        // Items are appended to headerSlideList and contentSlideList without clearing. Their order
        // matches the carousel, so a tapped position maps to the same URL.
        val headerList = ArrayList<CarouselItem>()
        data.photoCover.forEach {
            headerList.add(CarouselItem(it.name))
            headerSlideList.add(it.name)
        }
        binding.carouselHeader.setData(headerList)
        val contentList = ArrayList<CarouselItem>()
        data.photoContent.forEach {
            contentList.add(CarouselItem(it.name))
            contentSlideList.add(it.name)
        }
        binding.carouselContent.setData(contentList)
    }

    fun changeLanguage() {
        Log.d(TAG, "changeLanguage: ")
        // Drives the layout's language-dependent bindings.
        binding.isKhmer = isKhmer()
        // The labels from the strings keep the language they were inflated in until set again.
        binding.rbPart1.setText(R.string.part_1)
        binding.rbPart2.setText(R.string.part_2)
        binding.rbPart3.setText(R.string.part_3)
        // Keeps each toggle's label in step with its own collapsed flag, in the new language.
        binding.textSeeMoreShort.setText(if (isCollapseShort) R.string.see_more else R.string.see_less)
        binding.textSeeMoreLong.setText(if (isCollapse) R.string.see_more else R.string.see_less)
        binding.textRecommend.setText(R.string.recommend)
        binding.textClose.setText(R.string.close)
        binding.textNoAudio.setText(R.string.no_audio)
    }

    fun getAreaWithAudioList() {
        // Also called from a 15 s delayed post and from the scroll listener. By then the view may
        // be gone, and viewLifecycleOwner would throw. Without the place's position (its details
        // failed or it has no geoLocation) there is nothing to measure from.
        if (view == null || placeLatLng == "") {
            return
        }
        // Set before the request so further scroll events do not start another one.
        recommendShown = true

        viewModel.getAreaWithAudioList().observe(viewLifecycleOwner) {
            if (it.status == 1) {
                val list = (it.data as BasePaginationResponse<AreaWithAudioData>).records
                list.forEachIndexed { index, item ->
                    val lat =
                        audioDetailData!!.location.geoLocation[1]
                    val lng =
                        audioDetailData!!.location.geoLocation[0]
                    item.location.setDistanceCalculate(lat.toString() + "," + lng.toString())
                }
                // Ascending distance, so the current area, at distance zero, should come first.
                val listSorted = list.sortedBy {
                    it.location.distanceAsDouble()
                }.toMutableList()
                // Skip the nearest entry (the current area) and show up to the next three
                val recommendAdapter = RecommendAdapter(isEnglish(),
                    listSorted.subList(minOf(1, listSorted.size), minOf(4, listSorted.size)),
                    object : RecommendAdapter.RecommendItemClickListener {
                        override fun onItemClicked(areaId: String, regionId: String) {
                            binding.linearRecommend.visibility = View.GONE
                            // Opens this same screen for the chosen area. The panel is hidden
                            // first.
                            findNavController().navigate(
                                DetailFragmentDirections.actionDetailFragmentSelf(
                                    areaId, regionId
                                )
                            )
                        }
                    })
                binding.rvRecommend.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                binding.rvRecommend.itemAnimator = DefaultItemAnimator()
                binding.rvRecommend.adapter = recommendAdapter
                binding.linearRecommend.visibility = View.VISIBLE
                binding.textClose.setOnClickListener {
                    binding.linearRecommend.visibility = View.GONE
                    // Clearing the flag lets the next scroll to the bottom load the list again.
                    recommendShown = false
                }
            }
        }
    }

}

/*
 * Shows the tourist areas on a map, tracks the user's location and uses it to pick places to
 * recommend through local notifications. A view-model response with the area list adds one marker
 * per area, works out each area's distance from the current position, handles any notification
 * that opened the activity, sorts the areas by distance and fills the search suggestions. Each
 * later location update from the view model recomputes distances and re-sorts. The sorted list is
 * kept in preferences as JSON under PLACE_LIST, and PLACE_LISTED_LIST holds the ids of places
 * already heard. The shouldRecommend flag and the companion's id string ensure that each kind of
 * recommendation is not repeated.
 */
package com.dallelin.touristguide.ui.main.fragment

import android.content.pm.PackageManager
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.dallelin.touristguide.R
import com.dallelin.touristguide.base.BaseMapFragment
import com.dallelin.touristguide.databinding.HomeFragmentBinding
import com.dallelin.touristguide.model.response.AreaWithAudioData
import com.dallelin.touristguide.model.response.SettingData
import com.dallelin.touristguide.notification.daily.GetCurrentLocationWorker
import com.dallelin.touristguide.notification.daily.LocationData
import com.dallelin.touristguide.notification.daily.MyAlarmManager
import com.dallelin.touristguide.notification.daily.PushNotification
import com.dallelin.touristguide.ui.main.activity.notification.NotificationActivity
import com.dallelin.touristguide.utils.AutoCompleteAdapter
import com.dallelin.touristguide.utils.Utils
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The map, location request and permission flow come from BaseMapFragment, which calls back into
 * getAreaWithAudioList and startLocationServiceForHandleRecommend.
 */
class HomeFragment : BaseMapFragment() {

    companion object {
        const val TAG = "HomeFragment"
        /**
         * Comma-joined ids of places already recommended within 2. It lives in the companion, so
         * it outlives any single fragment instance for the rest of the process.
         */
        private var recommendedNear2KmPlaceIDs = ""
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    private var _binding: HomeFragmentBinding? = null
    /**
     * Valid only while _binding is set; reading it while _binding is null throws.
     */
    private val binding get() = _binding!!
    /**
     * Set only by a successful area response; the location observer and the search filter both
     * depend on it.
     */
    private lateinit var placeList: List<AreaWithAudioData>
    private lateinit var currentLocation: LocationData
    private val viewModel: HomeViewModel by viewModels<HomeViewModel>()
    private val args: HomeFragmentArgs by navArgs()
    /**
     * placeList ordered from nearest to farthest; it is rebuilt by every setUpDistance call and
     * read by both recommendation methods.
     */
    private lateinit var sortedList: List<AreaWithAudioData>


    /**
     * selectedIdList and selectedRegionIdList run parallel to the suggestion texts, so a clicked
     * suggestion's position indexes both of them.
     */
    private val selectedIdList = mutableListOf<String>()
    private val selectedRegionIdList = mutableListOf<String>()
    /**
     * Cleared after the first general recommendation, and also by a direction click, a langLng
     * argument or a notification, so recommendOnePlace then stops running.
     */
    private var shouldRecommend: Boolean = true
    /**
     * Lazy, because requireContext cannot be called while the fragment is being constructed.
     */
    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(requireContext())
    }
    /**
     * Work runs only with a network connection and a battery that is not low.
     */
    private val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .setRequiresBatteryNotLow(true)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance, including shouldRecommend and the binding checked in onCreateView,
        // survives activity recreation.
        retainInstance = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflation, map creation, the direction click listener and the location observer run only
        // the first time; later calls reuse the existing binding.
        if (_binding == null) {
            _binding = HomeFragmentBinding.inflate(inflater, container, false)
            Utils.setupUI(binding.root, requireActivity())
            mapView = binding.mapView
            mapView.onCreate(savedInstanceState)
            mapView.getMapAsync(this)
            binding.ivDirection.setOnClickListener {
                if (clickedLatLng != null) {
                    shouldRecommend = false
                    findRouteByGoogleApi("${clickedLatLng?.latitude},${clickedLatLng?.longitude}")
                }
            }

            // Observed with the activity as lifecycle owner, so it keeps receiving updates beyond
            // the fragment's view.
            viewModel.let { t ->
                t.locationUpdate.observe(requireActivity(), Observer { newLocation ->
                    Log.d(TAG, "onActivityCreated: $newLocation")
                    // A location update that arrives before the area list has loaded does nothing.
                    if (!::placeList.isInitialized) return@Observer
                    currentLocation = newLocation
                    // The location arrives as a "lat,lng" string; for example "11.55,104.92" gives
                    // currentLat 11.55 and currentLng 104.92.
                    currentLat = currentLocation.latLng.split(",")[0].toDouble()
                    currentLng = currentLocation.latLng.split(",")[1].toDouble()
                    placeList.forEach {
                        it.location.setDistanceCalculate("${currentLat},${currentLng}")
                    }
                    // Passing fromRecommend is what also triggers the near-place check on location
                    // updates.
                    setUpDistance(fromRecommend = true)

                })
            }
        }

        // A non-empty langLng argument means the map was opened for one place, so the search bar
        // is hidden and no recommendation is made.
        if (args.langLng != "") {
            shouldRecommend = false
            placeLatLng = args.langLng
            binding.relativeSearch.visibility = View.GONE
        }

        binding.ivSearch.setOnClickListener {
            findNavController().navigate(
                HomeFragmentDirections.actionHomeFragmentToSearchFragment(binding.etSearch.text.toString())
            )
        }

        // Called on every view creation; the unique work name with KEEP stops this from starting a
        // second schedule.
        createPeriodicWorkRequest()

        getSetting()
        // A view kept from an earlier visit shows the language chosen since.
        changeLanguage()
        return binding.root
    }

    override fun getAreaWithAudioList() {
        viewModel.let {
            it.areaWithAudioList.observe(
                viewLifecycleOwner,
                { response ->
                    if (response.status == 1) {
                        // A success status is taken to carry a non-null record list; the !! throws
                        // otherwise.
                        placeList = response.data?.records!!
                        val latLngArray = Array(placeList.size) { com.google.maps.model.LatLng() }
                        val latLngBuilder = LatLngBounds.Builder()

                        for ((i, templeItemData) in placeList.withIndex()) {
                            // geoLocation is read as [longitude, latitude], so index 1 is the
                            // latitude.
                            val placeLatitude =
                                templeItemData.location.geoLocation[1]
                            val placeLongitude =
                                templeItemData.location.geoLocation[0]

                            val location = LatLng(placeLatitude, placeLongitude)
                            val marker = MarkerOptions()
                                .position(location)
                                .title(templeItemData.name.en)
                                .icon(
                                    BitmapDescriptorFactory.fromResource(
                                        R.drawable.ic_pin_update
                                    )
                                )
                            latLngArray[i] = com.google.maps.model.LatLng(placeLatitude, placeLongitude)

                            // Distances at this point use whatever currentLat and currentLng
                            // already hold; later location updates recompute them.
                            templeItemData.location.setDistanceCalculate("${currentLat},${currentLng}")
                            // The marker tag carries the area itself, so marker handlers can get
                            // the data back.
                            googleMap.addMarker(marker)?.tag = templeItemData
                            latLngBuilder.include(location)
                        }
                        // This must run before setUpDistance: a notification clears
                        // shouldRecommend, so no general recommendation follows it.
                        handleFromNotification()
                        setUpDistance()
                        setUpAutoComplete(binding.etSearch)

                        // The count is stored as a string.
                        PreferenceSingleton.getInstance().put("TOTAL_TEMPLE", placeList.size.toString())

                    } else {
                        // The error text follows the current language; "Try again" calls this
                        // method again.
                        val errorMsg =
                            if (isKhmer()) {
                                response.errorHandler.message.description.kh
                            } else response.errorHandler.message.description.en
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(getString(R.string.information))
                            .setMessage(errorMsg)
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.try_again)) { dialog, which ->
                                getAreaWithAudioList()
                            }
                            .show()
                    }
                }
            )
        }
    }


    private fun setUpDistance(fromRecommend: Boolean = false) {
        // Sorted in ascending order, so index 0 is always the nearest place.
        sortedList = placeList.sortedBy { it.location.distanceAsDouble() }.toMutableList()
        savePlaceListToStorage()
        Log.d(TAG, " shouldRecommend: $shouldRecommend")
        if (shouldRecommend) {
            recommendOnePlace()
        }
        // Only location updates pass true; the first load after the area list arrives does not.
        if (fromRecommend) {
            recommendOnePlaceNear2Km()
        }
    }

    private fun recommendOnePlaceNear2Km() {
        var nearestPlace: AreaWithAudioData? = null

        // Walks from nearest outward and stops at the first place not yet recommended whose
        // distance is at most 2. If none qualifies, no notification is shown.
        for (place in sortedList) {
            if (!recommendedNear2KmPlaceIDs.contains(place.id)) {
                val distance = place.location.distanceAsDouble()
                if (distance <= 2) {
                    nearestPlace = place
                    // The id is recorded before notifying, so the same place is not suggested
                    // again while the process lives.
                    recommendedNear2KmPlaceIDs = "${recommendedNear2KmPlaceIDs}${place.id},"
                    break
                }
            }
        }

        val push = PushNotification()
        nearestPlace?.let {
            push.showRecommendPlaceNearNotification(
                requireContext(),
                it
            )
        }
    }


    private fun recommendOnePlace() {
        // Cleared first, so at most one general recommendation is made per fragment instance.
        shouldRecommend = false
        val jsonListenedList = PreferenceSingleton.getInstance().get("PLACE_LISTENED_LIST", "[]")

        var nearestPlace: AreaWithAudioData? = null
        for (place in sortedList) {
            // Membership is a text search in the raw JSON string. For example, with listened ids a
            // and b and a sorted list a, b, c, the method picks c.
            if (!jsonListenedList!!.contains(place.id)) {
                nearestPlace = place
                break
            }
        }
        val push = PushNotification()

        if (nearestPlace != null) {
            push.showRecommendPlaceNearNotification(
                requireContext(),
                nearestPlace
            )
        } else {
            // Reached when every place has been listened to. The nearest place is recommended and
            // the listened list is reset to hold only it, so the next round starts again from the
            // second nearest. This relies on sortedList being non-empty; index 0 throws otherwise.
            nearestPlace = sortedList[0]
            PreferenceSingleton.getInstance().put("PLACE_LISTENED_LIST", "[${nearestPlace.id}]")
            push.showRecommendPlaceNearNotification(
                requireContext(),
                nearestPlace
            )
        }
    }

    private fun savePlaceListToStorage() {

        // An empty PLACE_LIST means nothing has been stored yet.
        if (PreferenceSingleton.getInstance().get("PLACE_LIST", "") == "") {
            // Save First Time
            savePlaceListToPreference()
        } else {
            // Save again if the places not yet listened are <= 2
            val jsonPlaceList = PreferenceSingleton.getInstance().get("PLACE_LIST", "[]")
            val placeListFromStorage = Gson().fromJson<List<AreaWithAudioData>>(
                jsonPlaceList,
                object : TypeToken<List<AreaWithAudioData>>() {}.type
            )

            val place = placeListFromStorage.filter { !it.isListened }
            Log.d(TAG, "savePlaceListToStorage: Remain temple for recommend : ${place.size}")
            // The stored list is replaced with a fresh one once two or fewer unlistened places
            // remain. For example, 10 stored places with 8 listened leave 2, so the list is
            // rewritten.
            if (place.size <= 2) {
                savePlaceListToPreference()
            }
        }
        // Notifications are rescheduled on every call, whether or not the list was rewritten.
        MyAlarmManager(requireContext()).schedulePushNotifications()
    }

    private fun createPeriodicWorkRequest() {
        // Fifteen minutes is the shortest interval WorkManager allows for periodic work.
        val periodicWorkRequest: PeriodicWorkRequest =
            PeriodicWorkRequest.Builder(
                GetCurrentLocationWorker::class.java,
                15,
                TimeUnit.MINUTES
            )
                .setConstraints(constraints)
                .addTag("locationWorker")
                .build()
        workManager.enqueueUniquePeriodicWork(
            "keepNotifyCheckLocation",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicWorkRequest
        )
        observeWork(periodicWorkRequest.id)
    }

    private fun observeWork(id: UUID) {
        workManager.getWorkInfoByIdLiveData(id).observe(requireActivity(),
            Observer { workInfo ->
                if (workInfo != null) {
                    if (workInfo.state.isFinished) {
                    }
                }
            })
    }

    private fun savePlaceListToPreference() {
        Log.d(TAG, "savePlaceListToPreference: Save place again")
        val json = Gson().toJson(sortedList)
        PreferenceSingleton.getInstance().put("PLACE_LIST", json)
    }


    private fun setUpAutoComplete(autoCompleteTextView: AutoCompleteTextView) {
        //adapter
        val listData = mutableListOf<String>()
        // The same listData object is handed to the adapter and later refilled by
        // onCallAfterTextChanged.
        val adapter = AutoCompleteAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,listData
        )
        autoCompleteTextView.setAdapter(adapter)
        autoCompleteTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // isPerformingCompletion is true while a picked suggestion writes its text, so
                // choosing an item does not re-run the filter.
                if (!autoCompleteTextView.isPerformingCompletion && s != null) {
                    Log.d(TAG, "afterTextChanged: $s")
                    onCallAfterTextChanged(s.toString(), adapter,listData)
                }
            }
        })

        // position indexes the id lists built for the current suggestions.
        autoCompleteTextView.setOnItemClickListener { parent, view, position, id ->
            Log.d("HomeFragment", "setUpAutoComplete: click position $position of list size ${selectedIdList.size}")
            findNavController().navigate(
                HomeFragmentDirections.actionHomeFragmentToDetailFragment(
                    selectedIdList[position],
                    selectedRegionIdList[position]
                )
            )
            // Clearing the text fires afterTextChanged with an empty query, and that query matches
            // every place.
            autoCompleteTextView.setText("")
            autoCompleteTextView.clearFocus()
        }
    }

    /**
     * Rebuilds the three parallel lists in one pass over placeList, keeping equal indexes aligned.
     * Matching is case-insensitive on getItemForSearching, and the shown text follows the current
     * language. placeList must already be set, which holds because the watcher is attached only
     * after the area list loads.
     */
    fun onCallAfterTextChanged(text: String, arrayAdapter: ArrayAdapter<String>,adapterList : MutableList<String>) {
        adapterList.clear()
        selectedIdList.clear()
        selectedRegionIdList.clear()
        placeList.forEach { templeItemData ->
            if (templeItemData.getItemForSearching().contains(text, true)) {
                if (isKhmer()) {
                    adapterList.add(templeItemData.getSearchItemShowKh())
                } else {
                    adapterList.add(templeItemData.getSearchItemShowEn())
                }
                selectedIdList.add(templeItemData.id)
                selectedRegionIdList.add(templeItemData.nonNullRegion._id)
            }
        }
        Log.d(TAG, "onCallAfterTextChanged: adapterListSize ${adapterList.size}")
        arrayAdapter.let {
            it.addAll(adapterList)
            it.notifyDataSetChanged()

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        Log.d("BaseMap", "onRequestPermissionsResult: ")
        // Only REQUEST_LOCATION_CODE is handled here; every result still goes on to super.
        if (requestCode == REQUEST_LOCATION_CODE) {
            if (grantResults.isEmpty()) {
                // If user interaction was interrupted, the permission request is cancelled and you receive empty arrays.
                Log.i("BaseMap", "User interaction was cancelled.")

            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, so the base class's location request continues.
                requestLastLocation()

            } else {
                // On denial, "OK" opens the app's system settings and "Cancel" just closes the
                // dialog.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.permission_deny)
                    .setMessage(R.string.permission_message_explain)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok) { dialog, which ->
                        navigateToAppSystemSetting()
                    }.setNegativeButton(R.string.cancel, null)
                    .show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Re-reads the hint and info window adapter so a reused view shows the current language.
     */
    fun changeLanguage() {
        binding.etSearch.setHint(R.string.temple_province_s_name)
        setInfoWindowAdapter()
    }

    private fun handleFromNotification() {
        val notificationPlaceId =
            requireActivity().intent.getStringExtra("PLACE_ID_NOTIFICATION")
        val notificationRegionId =
            requireActivity().intent.getStringExtra("REGION_ID_NOTIFICATION")

        Log.d(TAG,
            "handleFromNotification: notificationPlaceId : $notificationPlaceId $notificationRegionId"
        )

        // Opening details needs a non-empty place id and a non-null region id from the launching
        // intent.
        if (notificationPlaceId != null && notificationPlaceId != "" && notificationRegionId != null) {
            shouldRecommend = false
            gotoDetailFromNotification(notificationPlaceId, notificationRegionId)
        }

        val newPushFromServer = requireActivity().intent.getStringExtra("PUSH_FROM_SERVER_NOTIFICATION")

        Log.d(TAG, "handleFromNotification: $newPushFromServer")
        // The check notificationPlaceId != "" is also true when the id is null, so an intent that
        // carries only PUSH_FROM_SERVER_NOTIFICATION opens NotificationActivity.
        if (newPushFromServer != null && notificationPlaceId != "") {
            shouldRecommend = false
            NotificationActivity.launchActivity(requireContext())
        }
    }

    /**
     * Records the place as heard in both stored lists, then opens its detail screen.
     */
    private fun gotoDetailFromNotification(
        notificationPlaceId: String,
        notificationRegionId: String
    ) {

        Log.d(TAG, "gotoDetailFromNotification: $notificationPlaceId")
        val gson = Gson()
        // Add the place to PLACE_LISTENED_LIST.
        val listType = object : TypeToken<List<String>>() {}.type
        val listenedPlaceList = gson.fromJson<ArrayList<String>>(
            PreferenceSingleton.getInstance().get("PLACE_LISTENED_LIST", "[]"),
            listType
        )
        // The id is appended without checking whether it is already present.
        listenedPlaceList.add(notificationPlaceId)
        val listenedPlaceListString = gson.toJson(listenedPlaceList)
        PreferenceSingleton.getInstance().put("PLACE_LISTENED_LIST", listenedPlaceListString)

        // Mark the place as listened in the stored place list.
        val jsonPlaceList = PreferenceSingleton.getInstance().get("PLACE_LIST", "[]")
        val storedPlaceList = gson.fromJson<List<AreaWithAudioData>>(
            jsonPlaceList,
            object : TypeToken<List<AreaWithAudioData>>() {}.type
        )

        // Stored entries are matched by id; if PLACE_LIST has no such id, it is written back
        // unchanged.
        storedPlaceList.forEach {
            if (it.id == notificationPlaceId) {
                it.isListened = true
            }
        }
        val listString = gson.toJson(storedPlaceList)
        PreferenceSingleton.getInstance().put("PLACE_LIST", listString)

        // Removing the extras stops a later area response on the same activity from navigating
        // again.
        requireActivity().intent.removeExtra("PLACE_ID_NOTIFICATION")
        requireActivity().intent.removeExtra("REGION_ID_NOTIFICATION")

        findNavController()
            .navigate(
                HomeFragmentDirections.actionHomeFragmentToDetailFragment(
                    notificationPlaceId,
                    notificationRegionId
                )
            )
    }

    override fun startLocationServiceForHandleRecommend() {
        startLocationService()
    }


    /**
     * The free-language flags are stored only when the status is 1 and data is present; other
     * responses leave the previous values in place.
     */
    private fun getSetting() {
        viewModel.let {
            it.setting.observe(viewLifecycleOwner, { response ->
                if (response.status == 1) {
                    if (response.data != null) {
                        PreferenceSingleton.getInstance()
                            .put("IS_EN_FREE", (response.data as SettingData).isEnFree)
                        PreferenceSingleton.getInstance()
                            .put("IS_KH_FREE", (response.data as SettingData).isKhFree)
                    }
                }
            })
        }
    }
}

package com.dallelin.touristguide

import android.provider.Settings
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider
import com.telvotia.hlhexpressdriver.utils.PreferenceSingleton
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import stubserver.StubServer
import com.dallelin.touristguide.api.ApiClient
import com.dallelin.touristguide.api.ApiInterface
import com.dallelin.touristguide.model.request.ConfirmCodeBody
import com.dallelin.touristguide.model.request.LoginBody
import com.dallelin.touristguide.utils.Constants
import java.util.concurrent.TimeUnit

/**
 * What the device and the platform would do for the app before each test: the stand-in server on this
 * machine, the content providers Robolectric doesn't create, a device id, and fresh process-wide state.
 */
object AppHost {
    /** One stand-in backend per test sandbox. */
    val server: StubServer by lazy { StubServer.start(0) }

    fun prepare() {
        useServer(server.baseUrl())
        // On a device Retrofit sees Android's VM and calls back on the main thread; OkHttp stays on its JVM platform.
        okhttp3.internal.platform.Platform.get()
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)

        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // Process-wide singletons of the previous test point at its Application: start them anew.
        resetStatic(PreferenceSingleton::class.java, "preferenceSingleton")
        resetStatic(WorkManagerImpl::class.java, "sDefaultInstance")
        resetStatic(WorkManagerImpl::class.java, "sDelegatedInstance")
        resetStatic(Trackers::class.java, "sInstance")
        resetStatic(Picasso::class.java, "singleton")
        resetStatic(androidx.startup.AppInitializer::class.java, "sInstance")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.dallelin.touristguide.androidx-startup")
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.dallelin.touristguide.com.squareup.picasso")
    }

    /** Points the app at [url]: ApiClient builds its Retrofit anew. */
    fun useServer(url: String) {
        System.setProperty("touristguide.baseUrl", url)
        resetStatic(ApiClient::class.java, "retrofit")
    }

    /**
     * A confirmed user of the stand-in server, logged in as LoginActivity leaves a known user
     * (the same preference keys). Returns the user id.
     */
    fun signIn(number: String = "12345678", prefix: String = "+855"): String {
        val api = ApiClient.getApiClient().create(ApiInterface::class.java)
        val id = api.login(LoginBody("device-1", prefix + number)).execute().body()!!.data!!.id
        val code = server.lastCodeFor(prefix + number)
        if (code != null) api.confirmCode(ConfirmCodeBody("device-1", Constants.SECRET_KEY, id, code)).execute()
        val user = api.login(LoginBody("device-1", prefix + number)).execute().body()!!.data!!
        val prefs = PreferenceSingleton.getInstance()
        prefs.put("IS_LOGGED_IN", true)
        prefs.put("USER_ID", user.id)
        prefs.put("PHONE_NUMBER_PREFIX", prefix)
        prefs.put("PHONE_NUMBER_ONLY", number)
        prefs.put("PHONE_NUMBER", user.phoneNumber)
        prefs.put("AVATAR", user.avatar)
        prefs.put("AUTH_TOKEN", user.token)
        return user.id
    }

    private fun resetStatic(type: Class<*>, field: String) =
        type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)

    /**
     * Runs the main looper (its clock too) until [done] holds, while the server's replies arrive. Returns as soon
     * as it holds; gives up after ~30 s of real time, for slow and shared machines.
     */
    fun settle(done: () -> Boolean): Boolean {
        val end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30)
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            if (done()) return true
            Thread.sleep(50)
        }
        return done()
    }
}

@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun host() = AppHost.prepare()
}

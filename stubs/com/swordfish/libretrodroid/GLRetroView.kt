// Stand-in for LibretroDroid's GLRetroView (com.swordfish.libretrodroid, not served here), the
// engine: a view that runs a libretro emulator core on a game and draws its picture with OpenGL.
// No core is run and nothing is drawn. This one needs the core file and the game file, "runs"
// frames while its lifecycle is resumed, takes key and stick input, and serialises its state as
// bytes derived from the game file and the input it was given (restoring only a state of the same
// game), so states saved and loaded are real. Its save memory is the game's own: given at start,
// changed by input.
package com.swordfish.libretrodroid

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File
import java.nio.ByteBuffer
import java.security.MessageDigest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow

data class Variable(val key: String, val value: String)

data class RumbleEvent(val port: Int, val strengthWeak: Float, val strengthStrong: Float)

class GLRetroViewData(context: Context) {
    var coreFilePath: String? = null
    var gameFilePath: String? = null
    var variables: Array<Variable> = arrayOf()
    var saveRAMState: ByteArray? = null
}

class GLRetroView(context: Context, data: GLRetroViewData) : View(context), DefaultLifecycleObserver {

    sealed class GLRetroEvents {
        object SurfaceCreated : GLRetroEvents()

        object FrameRendered : GLRetroEvents()
    }

    private val handler = Handler(Looper.getMainLooper())
    private val events = MutableStateFlow<GLRetroEvents?>(null)
    private val gameHash: ByteArray
    private val variables = linkedMapOf<String, String>()
    private var sram: ByteArray
    private var inputCount = 0L
    private var inputDigest = ByteArray(DIGEST_SIZE)
    private val pressedKeys = sortedSetOf<Int>()
    private var running = false

    private val frame = object : Runnable {
        override fun run() {
            if (!running) return
            events.value = if (events.value == null) GLRetroEvents.SurfaceCreated else GLRetroEvents.FrameRendered
            handler.postDelayed(this, FRAME_MS)
        }
    }

    init {
        val core = File(requireNotNull(data.coreFilePath) { "no core given" })
        require(core.isFile) { "core not found: $core" }
        val game = File(requireNotNull(data.gameFilePath) { "no game given" })
        gameHash = digest().run {
            game.inputStream().use { input ->
                val buffer = ByteArray(64 * 1024)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    update(buffer, 0, read)
                }
            }
            digest()
        }
        data.variables.forEach { variables[it.key] = it.value }
        sram = data.saveRAMState?.copyOf() ?: ByteArray(SRAM_SIZE)
    }

    /** Null until the engine has made its surface, then its latest event. */
    fun getGLRetroEvents(): Flow<GLRetroEvents?> = events.asStateFlow()

    /** This engine has no rumble motor to drive, so it sends none. */
    fun getRumbleEvents(): Flow<RumbleEvent> = emptyFlow()

    override fun onResume(owner: LifecycleOwner) {
        running = true
        handler.post(frame)
    }

    override fun onPause(owner: LifecycleOwner) {
        running = false
        handler.removeCallbacks(frame)
    }

    fun sendKeyEvent(action: Int, keyCode: Int, port: Int = 0) {
        record(action, keyCode, port)
        if (action == KeyEvent.ACTION_DOWN) {
            pressedKeys += keyCode
            sram[(inputCount % sram.size).toInt()] = keyCode.toByte()
        } else {
            pressedKeys -= keyCode
        }
    }

    /**
     * Stick input here only counts toward the input digest and so changes the serialised state;
     * nothing moves, unlike LibretroDroid, which forwards the axis values to the running core.
     */
    fun sendMotionEvent(source: Int, xAxis: Float, yAxis: Float, port: Int = 0) {
        record(source, xAxis.toRawBits(), yAxis.toRawBits(), port)
    }

    /**
     * The new values are only kept for getVariables and serializeState here; LibretroDroid passes
     * them to the running core as its options.
     */
    fun updateVariables(vararg variables: Variable) {
        variables.forEach { this.variables[it.key] = it.value }
    }

    fun getVariables(): Array<Variable> = variables.map { Variable(it.key, it.value) }.toTypedArray()

    fun serializeSRAM(): ByteArray = sram.copyOf()

    fun serializeState(): ByteArray =
        ByteBuffer.allocate(4 + DIGEST_SIZE + 8 + DIGEST_SIZE + 4 + 4 * pressedKeys.size + 4 + sram.size).apply {
            putInt(STATE_MAGIC)
            put(gameHash)
            putLong(inputCount)
            put(inputDigest)
            putInt(pressedKeys.size)
            pressedKeys.forEach { putInt(it) }
            putInt(sram.size)
            put(sram)
        }.array()

    /** False, and nothing changed, when data is no state of this game. */
    fun unserializeState(data: ByteArray): Boolean {
        val restored = runCatching {
            val buffer = ByteBuffer.wrap(data)
            check(buffer.getInt() == STATE_MAGIC)
            val hash = ByteArray(DIGEST_SIZE).also { buffer.get(it) }
            check(hash.contentEquals(gameHash))
            val count = buffer.getLong()
            val digest = ByteArray(DIGEST_SIZE).also { buffer.get(it) }
            val keys = List(buffer.getInt()) { buffer.getInt() }
            val memory = ByteArray(buffer.getInt()).also { buffer.get(it) }
            check(!buffer.hasRemaining())
            inputCount = count
            inputDigest = digest
            pressedKeys.clear()
            pressedKeys += keys
            sram = memory
        }
        return restored.isSuccess
    }

    /** A small picture of the current state, as the engine's screenshot of its last frame. */
    fun captureScreenshot(): Bitmap {
        val seed = digest().digest(serializeState())
        val pixels = IntArray(PREVIEW_WIDTH * PREVIEW_HEIGHT) { index ->
            val byte = seed[index % seed.size].toInt() and 0xff
            Color.rgb(byte, (byte * 3) and 0xff, (byte * 7) and 0xff)
        }
        return Bitmap.createBitmap(pixels, PREVIEW_WIDTH, PREVIEW_HEIGHT, Bitmap.Config.ARGB_8888)
    }

    private fun record(vararg values: Int) {
        inputCount++
        inputDigest = digest().run {
            update(inputDigest)
            values.forEach { update(ByteBuffer.allocate(4).putInt(it).array()) }
            digest()
        }
    }

    private fun digest() = MessageDigest.getInstance("SHA-256")

    companion object {
        const val MOTION_SOURCE_ANALOG_LEFT = 1

        private const val STATE_MAGIC = 0x52535431
        private const val DIGEST_SIZE = 32
        private const val SRAM_SIZE = 64
        private const val FRAME_MS = 16L
        private const val PREVIEW_WIDTH = 16
        private const val PREVIEW_HEIGHT = 9
    }
}

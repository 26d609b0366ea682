/*
 * Turns touches on the on-screen controls into one ControllerState and publishes every change of
 * it. bindControls runs from onViewCreated and attaches a callback to each control. Buttons flip
 * their own bits in the button mask, the d-pad replaces only its four bits, the triggers set full
 * or zero values, and the sticks write scaled axes. Every callback goes through the
 * ownControllerState setter, the only place that emits. The screen can also supply a LiveData that
 * shows or hides the whole view, a touchpad view, and an options click handler.
 */
package com.jalvazo.studio.controller.ui.touchcontrols

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.jalvazo.studio.controller.R
import com.jalvazo.studio.controller.lib.ControllerState
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * A set of on-screen controls. Every touch on its views updates one ControllerState, which
 * [controllerState] emits each time it changes.
 */
abstract class TouchControlsFragment : Fragment() {

    /**
     * New subscribers get the latest state replayed by the BehaviorSubject, but nothing arrives
     * before the first change, because the starting state is never pushed. toSerialized lets
     * onNext be called from more than one thread.
     */
    private val controllerStateSubject: Subject<ControllerState> =
        BehaviorSubject.create<ControllerState>().toSerialized()

    val controllerState: Observable<ControllerState>
        get() = controllerStateSubject

    /**
     * Every update goes through copy and this setter. Equal states are stored but not emitted, so
     * pressing a button that is already down sends nothing.
     */
    protected var ownControllerState = ControllerState()
        private set(value) {
            val changed = field != value
            field = value
            if (changed) {
                controllerStateSubject.onNext(value)
            }
        }

    private var onScreenControlsEnabled: LiveData<Boolean>? = null

    /** Shown, hidden or handed over by the screen; its presses count as the touchpad button. */
    var touchpadView: TouchpadView? = null
        set(value) {
            // The previous touchpad's callback is removed first, so a replaced view can no longer
            // change the state.
            field?.buttonPressedCallback = null
            field = value
            value?.buttonPressedCallback = buttonStateChanged(ControllerState.BUTTON_TOUCHPAD)
        }

    /** Runs when the options icon (ivOption) is tapped. */
    var onOptionsClick: (() -> Unit)? = null

    /**
     * The controls show while [controlsEnabled] holds true. May be set before the view exists.
     */
    fun setOnScreenControlsEnabled(controlsEnabled: LiveData<Boolean>) {
        onScreenControlsEnabled = controlsEnabled
        // viewLifecycleOwner is unavailable while there is no view. In that case onViewCreated
        // starts the observation later.
        if (view != null) {
            observeOnScreenControlsEnabled()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindControls(view)
        observeOnScreenControlsEnabled()
    }

    private fun observeOnScreenControlsEnabled() {
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed and
        // starts again with the next one.
        onScreenControlsEnabled?.observe(viewLifecycleOwner) { enabled ->
            view?.isVisible = enabled
        }
    }

    private fun bindControls(root: View) {
        // Each entry maps a view id to the single bit that its button sets in
        // ControllerState.buttons.
        val buttons = mapOf(
            R.id.crossButtonView to ControllerState.BUTTON_CROSS,
            R.id.moonButtonView to ControllerState.BUTTON_MOON,
            R.id.boxButtonView to ControllerState.BUTTON_BOX,
            R.id.pyramidButtonView to ControllerState.BUTTON_PYRAMID,
            R.id.l1ButtonView to ControllerState.BUTTON_L1,
            R.id.r1ButtonView to ControllerState.BUTTON_R1,
            R.id.l3ButtonView to ControllerState.BUTTON_L3,
            R.id.r3ButtonView to ControllerState.BUTTON_R3,
            R.id.optionsButtonView to ControllerState.BUTTON_OPTIONS,
            R.id.shareButtonView to ControllerState.BUTTON_SHARE,
            R.id.psButtonView to ControllerState.BUTTON_PS
        )
        buttons.forEach { (id, mask) ->
            root.findViewById<ButtonView>(id).buttonPressedCallback = buttonStateChanged(mask)
        }
        // The triggers are all-or-nothing here: pressed gives the full 255, released gives 0.
        root.findViewById<ButtonView>(R.id.l2ButtonView).buttonPressedCallback = { pressed ->
            ownControllerState = ownControllerState.copy(l2State = if (pressed) UByte.MAX_VALUE else 0U)
        }
        root.findViewById<ButtonView>(R.id.r2ButtonView).buttonPressedCallback = { pressed ->
            ownControllerState = ownControllerState.copy(r2State = if (pressed) UByte.MAX_VALUE else 0U)
        }
        // The d-pad reports one direction or null; dpadStateChanged converts that into bits.
        root.findViewById<DPadView>(R.id.dpadView).stateChangeCallback = ::dpadStateChanged
        root.findViewById<AnalogStickView>(R.id.leftAnalogStickView).stateChangedCallback = { stick ->
            ownControllerState = ownControllerState.copy(leftX = stick.x.toStickAxis(), leftY = stick.y.toStickAxis())
        }
        root.findViewById<AnalogStickView>(R.id.rightAnalogStickView).stateChangedCallback = { stick ->
            ownControllerState = ownControllerState.copy(rightX = stick.x.toStickAxis(), rightY = stick.y.toStickAxis())
        }

        root.findViewById<View>(R.id.ivOption).setOnClickListener { onOptionsClick?.invoke() }
        // Hides or shows every control but the options corner.
        var controlsShown = true
        // The options corner, clOptionsButton, is skipped so that this toggle stays reachable
        // while everything else is hidden.
        root.findViewById<ImageView>(R.id.ivOptionViewVisibility).setOnClickListener { icon ->
            controlsShown = !controlsShown
            (root as ViewGroup).children
                .filter { it.id != R.id.clOptionsButton && it !is Guideline }
                .forEach { it.isVisible = controlsShown }
            (icon as ImageView).setImageResource(
                if (controlsShown) R.drawable.ic_open_option_view else R.drawable.ic_close_option_view
            )
        }
    }

    /**
     * Builds a callback for one bit. For example, with buttons 0b0101 and mask 0b0010, a press
     * gives 0b0111; releasing mask 0b0100 then gives 0b0011. No other bit changes.
     */
    private fun buttonStateChanged(buttonMask: UInt) = { pressed: Boolean ->
        ownControllerState = ownControllerState.copy(
            buttons = if (pressed) {
                ownControllerState.buttons or buttonMask
            } else {
                ownControllerState.buttons and buttonMask.inv()
            }
        )
    }

    private fun dpadStateChanged(direction: DPadView.Direction?) {
        // A diagonal sets two bits; for example, UP_RIGHT gives UP or RIGHT. Null means released
        // and sets none.
        val dpadButtons = when (direction) {
            DPadView.Direction.LEFT -> ControllerState.BUTTON_DPAD_LEFT
            DPadView.Direction.LEFT_UP -> ControllerState.BUTTON_DPAD_LEFT or ControllerState.BUTTON_DPAD_UP
            DPadView.Direction.UP -> ControllerState.BUTTON_DPAD_UP
            DPadView.Direction.UP_RIGHT -> ControllerState.BUTTON_DPAD_UP or ControllerState.BUTTON_DPAD_RIGHT
            DPadView.Direction.RIGHT -> ControllerState.BUTTON_DPAD_RIGHT
            DPadView.Direction.RIGHT_DOWN -> ControllerState.BUTTON_DPAD_RIGHT or ControllerState.BUTTON_DPAD_DOWN
            DPadView.Direction.DOWN -> ControllerState.BUTTON_DPAD_DOWN
            DPadView.Direction.DOWN_LEFT -> ControllerState.BUTTON_DPAD_DOWN or ControllerState.BUTTON_DPAD_LEFT
            null -> 0U
        }
        val allDpad = ControllerState.BUTTON_DPAD_LEFT or ControllerState.BUTTON_DPAD_RIGHT or
            ControllerState.BUTTON_DPAD_UP or ControllerState.BUTTON_DPAD_DOWN
        // All four d-pad bits are cleared before the new ones are ORed in. This way the previous
        // direction never lingers, and face and shoulder bits are kept.
        ownControllerState = ownControllerState.copy(
            buttons = (ownControllerState.buttons and allDpad.inv()) or dpadButtons
        )
    }

    /**
     * Scales by 32767 and truncates toward zero; for example, 0.5 gives 16383 and -1 gives -32767.
     */
    private fun Float.toStickAxis(): Short = (this * Short.MAX_VALUE).toInt().toShort()
}

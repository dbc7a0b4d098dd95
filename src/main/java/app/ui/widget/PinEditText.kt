package app.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.ixlevio.R

class PinEditText(context: Context, attrs: AttributeSet) :
    AppCompatEditText(context, attrs) {

    companion object {
        private const val defaultBoxCount = 4
    }


    private class NoOpActionModeCallback : ActionMode.Callback{
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }
        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
            return false
        }
        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            return false
        }
        override fun onDestroyActionMode(mode: ActionMode) {
        }
    }

    /**
     * State to show error in view.
     */
    private var errorState: Boolean = false

    /**
     * State when input is locked.
     */
    private var disabled: Boolean = false

    /**
     * Gap between boxes, also used as vertical offset.
     */
    private val verticalInset = resources.getDimension(R.dimen.dimen_12_dp)

    /**
     * Number of characters, one box each.
     */
    private var numberOfCharacters = defaultBoxCount.toFloat()

    /**
     * Inset of the inner box from the outer box.
     */
    private val strokeInset = resources.getDimension(R.dimen.dimen_01_dp)

    /**
     * Paint holding the stroke width.
     */
    private var strokePaint = Paint(paint)

    /**
     * Paint of the outer box, colored by error and disabled state.
     */
    private var fillPaint = Paint(paint)

    /**
     * Paint of the inner box.
     */
    private var borderPaint = Paint(paint)

    /**
     * Paint to change the text color.
     */
    private var textPaint = Paint(paint)

    /**
     * Size of one box.
     */
    private var boxSize = resources.getDimension(R.dimen.dimen_48_dp)

    /**
     * Click listener set by callers; called after the cursor is moved to the end of the text.
     */
    private var clickListener: OnClickListener?=null


    /**
     * Extract the specified attributes and initialize corresponding properties.
     */
    init {
        applyAttributes(attrs)
    }


    /**
     * Returning false from onCreateActionMode stops the copy and paste selection menu from
     * starting.
     */
    private fun installNoOpActionMode() {
        // Generate and set a no-op selection action mode.
        super.setCustomSelectionActionModeCallback(NoOpActionModeCallback())
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // Forced left to right so the boxes fill from the left, matching the drawing loop, in
        // every locale.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        isCursorVisible = false
        setPaddingRelative(
            resources.getDimension(R.dimen.dimen_02_dp).toInt(),
            resources.getDimension(R.dimen.dimen_16_dp).toInt(),
            resources.getDimension(R.dimen.dimen_02_dp).toInt(),
            resources.getDimension(R.dimen.dimen_02_dp).toInt()
        )

        setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        textPaint = Paint(paint)
        setTextColor(ContextCompat.getColor(context, R.color.grey_01))

        inputType = InputType.TYPE_CLASS_NUMBER

        boxSize = resources.getDimension(R.dimen.dimen_48_dp)
        strokePaint.strokeWidth = resources.getDimension(R.dimen.dimen_02_dp)

        // Removes the default background so only the drawn boxes show.
        setBackgroundResource(0)

        // If maxLength is absent, the default of four boxes is used. If attrs is null, no boxes
        // are drawn.
        numberOfCharacters = attrs?.getAttributeIntValue(
            "http://schemas.android.com/apk/res/android",
            "maxLength",
            defaultBoxCount
        )?.toFloat() ?: 0f
        installNoOpActionMode()
        setupClickHandler()
    }

    private fun setupClickHandler() {
        // Uses super because this class's setOnClickListener only stores the caller's listener.
        super.setOnClickListener { view ->
            moveCursorToEndOnClick(view)
        }
    }

    private fun moveCursorToEndOnClick(view: View) {
        // Keeps the cursor at the end so new digits always append.
        setSelection(text?.length ?: 0)
        clickListener?.onClick(view)
    }

    /**
     * Update the colors of box content.
     */
    private fun updatePaintColors() {
        // The error colour takes precedence over the disabled state.
        val fillColorResId = if (errorState) {
            R.color.red_01
        } else if (disabled) {
            R.color.transparent
        } else {
            R.color.grey_05
        }

        // Change the outer box color according to error state and disable state.
        fillPaint.color = ContextCompat.getColor(context, fillColorResId)

        // Change the inner box color
        borderPaint.color = ContextCompat.getColor(context, R.color.grey_06)
    }

    /**
     * Changes the error state of the [PinEditText] to [showError].
     * Updates the colors of the box content.
     */
    private fun setErrorState(showError: Boolean) {
        errorState = showError
        invalidate()
    }

    fun clearError() {
        // Redraws only when an error is actually showing.
        if (errorState) {
            setErrorState(false)
        }
    }

    fun showError() {
        setErrorState(true)
    }

    fun lockInput() {
        disabled = true
        // Disabling blocks input, and the disabled flag makes the outer fill transparent on the
        // next draw.
        isEnabled = false
        invalidate()
    }

    /**
     * In this override we draw the background shape of the [PinEditText].
     *
     * Boxes are drawn centered horizontally in the view. Digits are then added to these boxes.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Worked example in dp for four boxes, a 48 box size and the 2 start and 2 end padding: 48
        // * 4 - 2 - 2 = 188.
        val availableWidth = (boxSize) * numberOfCharacters - paddingEnd - paddingStart

        // The gaps between boxes are subtracted before splitting. With 188, three 12 gaps and four
        // boxes: (188 - 36) / 4 = 38.
        val boxWidth =
            (availableWidth - verticalInset *
                    (numberOfCharacters - 1)) / numberOfCharacters
        // Centres the row of boxes horizontally within the view's width.
        val startX = (width - availableWidth) / 2
        var startLeftCoordinates = startX

        val bottom = height - paddingBottom

        // Sized to the current text, so empty or null text gives zero widths and no characters are
        // drawn.
        val widths = FloatArray(text?.length ?: 0)
        paint.getTextWidths(text, 0, widths.size, widths)

        for (i in 0 until numberOfCharacters.toInt()) {
            val endLeftCoordinates = startLeftCoordinates + boxWidth
            updatePaintColors()

            // Boxes start one inset above the top padding.
            val top = paddingTop - verticalInset
            val cornerRadius = resources.getDimension(R.dimen.dimen_06_dp)

            //Create rounded rectangle box
            canvas.drawRoundRect(
                startLeftCoordinates, top, endLeftCoordinates, bottom.toFloat(),
                cornerRadius, cornerRadius, fillPaint
            )
            // The inner box is shrunk by strokeInset on every side, so the outer fill shows as a
            // border.
            canvas.drawRoundRect(
                startLeftCoordinates + strokeInset, top + strokeInset, endLeftCoordinates - strokeInset, bottom.toFloat() - strokeInset,
                cornerRadius, cornerRadius, borderPaint
            )
            textPaint.color = ContextCompat.getColor(context, R.color.grey_01)

            //Draw character in the box if filled.
            text?.let { text ->
                if (widths.size > i) {
                    canvas.drawText(
                        text, i, i + 1, startLeftCoordinates + boxWidth / 2 -
                                (widths[0] / 2), bottom - verticalInset, textPaint
                    )
                }
            }

            // The step to the next box is truncated to whole pixels before it is added.
            startLeftCoordinates += (verticalInset + boxWidth).toInt()
        }
    }

    /**
     * Edit text on custom selection not supported.
     */
    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        // Always throws. Internally the no-op callback is installed through super instead.
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    /**
     * Set the number of characters to be filled.
     */
    fun setNumberOfCharacters(numberOfCharacters: Int) {
        this.numberOfCharacters = numberOfCharacters.toFloat()
        // Also caps typed input at the same count as the boxes drawn.
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(numberOfCharacters))
    }

    /**
     * Converts all click listener interactions to take over the cursor placement
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        // The listener is stored, not registered. It is called after the cursor is moved to the
        // end.
        this.clickListener = listener
    }

}

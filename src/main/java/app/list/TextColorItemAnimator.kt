/*
 * Replaces RecyclerView change animations for labelled items with a highlight flash, and leaves
 * other animations to DefaultItemAnimator. TextChangeInfo records the label text before a change.
 * animateChange puts that old text back, builds a two-step colour animation that swaps in the new
 * text at the highlight's peak, and queues it for runPendingAnimations. The running animator is
 * tagged on the label so a later change can cancel it, and animatingHolders lets endAnimation,
 * endAnimations and isRunning account for these flashes.
 */
package app.list

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.widget.TextView

import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

// Animates text changes in list items by flashing the label background in its text color.
class TextColorItemAnimator : DefaultItemAnimator() {

    private val decelerateInterpolator = AccelerateDecelerateInterpolator()
    private val accelerateInterpolator = AccelerateInterpolator()
    /**
     * Animators created in animateChange wait here and start only when runPendingAnimations is
     * called.
     */
    private val pendingAnimators = mutableListOf<Animator>()
    /**
     * Entries are added when an animator is built and removed by the set's end listener, which
     * also fires after cancel.
     */
    private val animatingHolders = mutableListOf<AnimatingHolder>()

    private class AnimatingHolder(val holder: RecyclerView.ViewHolder, val animator: Animator)

    companion object {
        fun install(recyclerView: RecyclerView) {
            recyclerView.itemAnimator = TextColorItemAnimator()
        }

        fun applyTextChange(holder: RecyclerView.ViewHolder, textView: TextView) {
            // Holders with no registered label get only the default change animation.
            ItemAnimationTags.setLabel(holder, textView)
        }
    }

    private fun createTextAnimator(
        holder: RecyclerView.ViewHolder,
        view: TextView,
        sequence: CharSequence?
    ): Animator {
        val oldTextColor = view.currentTextColor
        // Falls back to 0, which is fully transparent, when the background is not a ColorDrawable.
        val oldBgColor = (view.background as? ColorDrawable)?.color ?: 0
        // Alpha 80 of 255 gives a faint tint, so opaque black 0xFF000000 becomes 0x50000000.
        val newBgColor = ColorUtils.setAlphaComponent(oldTextColor, 80)

        // Fade in the highlight, swap the text at its peak, then fade it out again.
        val animator1 =
            createColorAnimator(oldBgColor, newBgColor, view, decelerateInterpolator) {
                // Runs when the fade-in ends, at the highlight's peak, so the text changes while
                // the label is most tinted.
                view.text = sequence
            }

        // The fade-out always ends fully transparent, whatever oldBgColor was.
        val animator2 = createColorAnimator(newBgColor, 0, view, accelerateInterpolator)

        return AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {
                    ItemAnimationTags.setAnimator(view, null)
                    // Removes only the first entry for this holder.
                    val index = animatingHolders.indexOfFirst { it.holder == holder }
                    if (index >= 0) {
                        animatingHolders.removeAt(index)
                    }
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationStart(p0: Animator) {}
            })
            playSequentially(animator1, animator2)
        }
    }

    private fun createColorAnimator(
        oldBgColor: Int,
        newBgColor: Int,
        view: View,
        interpolator: TimeInterpolator,
        onEnd: (() -> Unit)? = null
    ): Animator {
        // ArgbEvaluator blends each colour channel separately, and two 400 ms steps make an 800 ms
        // flash.
        return ValueAnimator.ofObject(ArgbEvaluator(), oldBgColor, newBgColor)
            .apply {
                duration = 400
                addUpdateListener { setViewColor(view, it) }
                onEnd?.let {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(p0: Animator) {}
                        override fun onAnimationEnd(p0: Animator) {
                            it.invoke()
                        }

                        override fun onAnimationCancel(p0: Animator) {}
                        override fun onAnimationStart(p0: Animator) {}
                    })
                }
                this.interpolator = interpolator
            }
    }

    private fun setViewColor(view: View, animator: ValueAnimator) {
        view.setBackgroundColor(animator.animatedValue as Int)
    }

    override fun obtainHolderInfo(): RecyclerView.ItemAnimator.ItemHolderInfo {
        return TextChangeInfo()
    }

    override fun runPendingAnimations() {
        // Calls super first so the default animations are scheduled, then clears the queue so that
        // each text animator starts once.
        super.runPendingAnimations()
        pendingAnimators.forEach { it.start() }
        pendingAnimators.clear()
    }

    override fun animateChange(
        oldHolder: RecyclerView.ViewHolder,
        newHolder: RecyclerView.ViewHolder,
        preInfo: RecyclerView.ItemAnimator.ItemHolderInfo,
        postInfo: RecyclerView.ItemAnimator.ItemHolderInfo
    ): Boolean {
        // Lets DefaultItemAnimator run its own change animation too; returning true asks for
        // runPendingAnimations.
        super.animateChange(oldHolder, newHolder, preInfo, postInfo)
        val oldView = ItemAnimationTags.getLabel(oldHolder)
        oldView?.let { ItemAnimationTags.getAnimator(it)?.cancel() }

        ItemAnimationTags.getLabel(newHolder)?.let { newView ->
            val sequence = newView.text
            val changeInfo = preInfo as TextChangeInfo
            // The label already shows the newly bound text, so it is saved as sequence and the
            // pre-change text is restored until the flash swaps it. The cast relies on
            // obtainHolderInfo creating every info object.
            newView.text = changeInfo.text
            // Because canReuseUpdatedViewHolder returns true, old and new holder are usually the
            // same, so both cancels may target one label.
            ItemAnimationTags.getAnimator(newView)?.cancel()
            createTextAnimator(newHolder, newView, sequence).apply {
                animatingHolders.add(AnimatingHolder(newHolder, this))
            }.also { animator ->
                pendingAnimators.add(animator)
                ItemAnimationTags.setAnimator(newView, animator)
            }
        }
        return true
    }

    private class TextChangeInfo : RecyclerView.ItemAnimator.ItemHolderInfo() {
        var text: CharSequence? = null
        override fun setFrom(holder: RecyclerView.ViewHolder): RecyclerView.ItemAnimator.ItemHolderInfo {
            // Stays null when the holder has no registered label.
            text = ItemAnimationTags.getLabel(holder)?.let { it.text }
            return super.setFrom(holder)
        }
    }

    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        // Keeping the same holder lets the label animate in place instead of crossfading two
        // copies.
        return true
    }

    override fun endAnimations() {
        // Copies and clears the list before cancelling, because cancel triggers end listeners that
        // remove entries from animatingHolders.
        val holdersToCancel = mutableListOf<AnimatingHolder>().also {
            it.addAll(animatingHolders)
            animatingHolders.clear()
        }
        holdersToCancel.forEach { it.animator.cancel() }
        holdersToCancel.clear()
        super.endAnimations()
    }

    override fun endAnimation(item: RecyclerView.ViewHolder) {
        animatingHolders.find { it.holder == item }?.let {
            it.animator.cancel()
        }
        super.endAnimation(item)
    }

    override fun isRunning(): Boolean {
        // Reports running while any flash entry remains, even after the default animations finish.
        return super.isRunning() || animatingHolders.isNotEmpty()
    }
}

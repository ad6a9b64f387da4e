package focus;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewVisibility;

/**
 * Delegate class holding the views that got a focus changed listener, so that the listeners can be cleared together.
 */
public final class FocusListenerGroup {
   /**
    * Views passed to addFocusListener, in order; a view added twice is listed twice and reset
    * twice.
    */
   private final List<View> views = new ArrayList<>();

   /**
    * Resets every tracked view to a callback that ignores focus, then empties the list, so a
    * second call does nothing.
    */
   public void clearFocusListeners() {
      for (View view : this.views) {
         view.setOnFocusChangeListener((focusedView, hasFocus) -> notifyListener(FocusListenerGroup.EmptyFocusCallback.INSTANCE, focusedView, hasFocus));
      }

      this.views.clear();
   }

   public void addFocusListener(View view, final Function1 listener) {
      this.views.add(view);
      view.setOnFocusChangeListener((focusedView, hasFocus) -> notifyListener(listener, focusedView, hasFocus));
   }

   /**
    * Passes only hasFocus on to the listener; the view that changed focus is dropped.
    */
   private static final void notifyListener(Function1 listener, View view, boolean hasFocus) {
      listener.invoke(hasFocus);
   }

   // Callback that ignores focus changes, set when the listeners are cleared.
   static final class EmptyFocusCallback extends Lambda implements Function1 {
      /**
       * Stateless, so one shared instance serves every group.
       */
      public static final FocusListenerGroup.EmptyFocusCallback INSTANCE = new FocusListenerGroup.EmptyFocusCallback();

      EmptyFocusCallback() {
         super(1);
      }

      public final void invoke(boolean hasFocus) {
      }

      @Override
      public Object invoke(Object hasFocus) {
         this.invoke(((Boolean)hasFocus).booleanValue());
         return Unit.INSTANCE;
      }
   }
}

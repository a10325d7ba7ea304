/*
 * Node that supplies popup items and bounds as a RequestSource, and keeps an AnimatedHolder
 * pointed at itself while attached. Bounds come from the callback applied to the coordinates. The
 * last non-null result is cached and returned while the node is detached or when the callback
 * returns null. The position is the top-left corner of those bounds. The item list is read from a
 * derived state built at construction. ContextKey creates these nodes and rewires the holder on
 * update in the same way as onAttach and onDetach.
 */
package layout;

import androidx.lifecycle.t0_2;

import coordinates.Placement;

import dispatch.Callback;

import geometry.Bounds;

import holders.AnimatedHolder;

import items.ItemList;

import jobs.LaunchedJob;

import menus.DirectionSource;

import nodes.CompositeNode;
import nodes.NodeCapability;

import app.ui.content.RequestSource;

import runners.SuspendRunner;

import runtime.AuthState;
import runtime.StateFactory;

public final class PopupLayoutNode extends CompositeNode implements NodeCapability, RequestSource {
   public LaunchedJob job;
   public SuspendRunner density;
   public DirectionSource layoutDirection;
   public final AuthState positionState;
   public Callback callback;
   /**
    * Starts as Bounds.empty, so the bounds stay empty until the callback first yields a result.
    */
   public Bounds lastResult;
   public AnimatedHolder modifier;

   public PopupLayoutNode(AnimatedHolder modifier, SuspendRunner density, DirectionSource layoutDirection, Callback callback) {
      this.modifier = modifier;
      this.density = density;
      this.layoutDirection = layoutDirection;
      this.callback = callback;
      // Derived state whose computation comes from a t0_2 adapter over this node. getColorScheme
      // reads its current value.
      this.positionState = StateFactory.derive(new t0_2(this, 26));
      this.lastResult = Bounds.empty;
   }

   @Override
   public final ItemList getColorScheme() {
      return (ItemList)this.positionState.getValue();
   }

   @Override
   public final Bounds getTextLayout(Placement coordinates) {
      // falls back to the last known bounds while detached or when the callback has none
      if(!this.attached) {
         return this.lastResult;
      }

      Bounds bounds = (Bounds)this.callback.invoke(coordinates);
      if(bounds == null) {
         return this.lastResult;
      }

      this.lastResult = bounds;
      return bounds;
   }

   @Override
   public final long getMeasuredSize(Placement coordinates) {
      // The position goes through getTextLayout, so it also refreshes the cached bounds whenever
      // the callback yields some.
      return this.getTextLayout(coordinates).topLeft();
   }

   @Override
   public final void onAttach() {
      AnimatedHolder holder = this.modifier;
      // The holder's status and back-reference follow this node's attachment. ContextKey.update
      // sets the same pair when it swaps holders.
      holder.status = FamilyViewModel.Attached;
      holder.node = this;
   }

   @Override
   public final void onDetach() {
      AnimatedHolder holder = this.modifier;
      holder.status = FamilyViewModel.Detached;
      // Clearing the reference leaves the holder without a node until the next attach.
      holder.node = null;
   }
}

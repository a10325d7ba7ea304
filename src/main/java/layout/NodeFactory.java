/*
 * Static helpers that wrap the modifier elements of this package and gather menu items.
 * collectHandlers traverses from a node using the BranchChatKeyFn key and collects items and
 * filter predicates into a FilterCollector. It then builds the final list: items rejected by any
 * filter are dropped, and separators are tidied so that none lead, trail or repeat.
 */
package layout;

import app.ui.CallbackAdapter;

import collections.ItemBuffer;

import dispatch.Callback;
import app.ui.dispatch.ReceiverDispatcher;

import filters.FilterCollector;

import functions.ValueCallback;

import holders.AnimatedHolder;

import items.Item;
import items.ItemList;
import items.Items;

import menus.DirectionSource;
import menus.MemberRepository;

import nodes.MatchResults;
import nodes.Traversal;

import runners.SuspendRunner;

import app.cel.functions.ComposeLambda;

import ui.Modifier;

import views.ListView;

public abstract class NodeFactory {
   public static final Modifier attachModifier(Modifier modifier, ComposeLambda lambda) {
      return modifier.then(new LayoutKey(lambda));
   }

   public static final ItemList collectHandlers(MatchResults node) {
      FilterCollector collector = new FilterCollector();
      ReceiverDispatcher addFilter = new ReceiverDispatcher(1, collector, FilterCollector.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, 3);
      CallbackAdapter collect = new CallbackAdapter(collector, 27);
      CallbackAdapter visitor = new CallbackAdapter(28, collect, addFilter);
      Traversal.traverse(node, BranchChatKeyFn.key, visitor);
      ItemBuffer result = new ItemBuffer();
      // atStart stays true until the first item is kept, so separators before any real item are
      // skipped.
      boolean atStart = true;
      Item last = null;
      ItemBuffer items = collector.items;
      Object[] content = items.content;
      int size = items.size;

      // skip leading and repeated separators and items rejected by any filter
      for(int index = 0; index < size; ++index) {
         Item item = (Item)content[index];
         Item separator = Items.separator;
         if(!atStart || item != separator) {
            accepted: {
               // A separator is skipped when the last kept item is also a separator. Because last
               // only changes when an item is kept, [A, sep, X rejected, sep, B] becomes [A, sep,
               // B].
               if(item != separator || last != separator) {
                  if(item != separator) {
                     ItemBuffer filters = collector.filters;
                     Object[] checks = filters.content;
                     int count = filters.size;

                     for(int check = 0; check < count; ++check) {
                        // Each filter returns a Boolean. The first false drops the item without
                        // updating last.
                        if(!((Boolean)((ValueCallback)checks[check]).invoke(item)).booleanValue()) {
                           break accepted;
                        }
                     }
                  }

                  result.add(item);
                  last = item;
               }
            }

            // Recomputed after each item. Since result only grows inside this loop, atStart stays
            // false once anything has been added.
            atStart = result.isEmpty();
         }
      }

      // drop a trailing separator
      if((!result.isEmpty() ? result.content[result.size - 1] : null) == Items.separator) {
         // At most one separator can trail, because two separators are never kept in a row.
         result.removeAt(result.size - 1);
      }

      ListView view = result.view;
      // The list view is cached on the buffer and created on first use.
      if(view == null) {
         view = new ListView(result, 1);
         result.view = view;
      }

      return new ItemList(view);
   }

   public static final Modifier createFilterNode(MemberRepository filter) {
      return new FilterKey(filter);
   }

   public static final Modifier attachKeyedNode(Modifier modifier, AnimatedHolder holder, SuspendRunner density, DirectionSource layoutDirection, Callback callback) {
      return modifier.then(new ContextKey(holder, density, layoutDirection, callback));
   }
}

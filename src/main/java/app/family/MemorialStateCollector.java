/*
 * Writes emissions from PhotoViewModel's flows into its MemorialDetailUiState. Kind 0 takes the
 * memorial Member, kind 1 takes a media list, and any other kind takes a tribute list. Every
 * update loops on compareAndSet against the value it read, so concurrent writers do not overwrite
 * each other. The media branch splits the list by type into slides and photos and keeps the
 * slideshow position inside the new slide count.
 */
package app.family;

import com.valtetro.app.core.model.Member;
import com.valtetro.app.data.model.MemorialMedia;
import com.valtetro.app.data.model.MemorialMediaType;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import flow.StateFlowImpl;
import kotlin.Unit;

public final class MemorialStateCollector implements FlowCollector {
   public final int kind;
   public final PhotoViewModel viewModel;

   public MemorialStateCollector(PhotoViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            Member member = (Member)value;
            StateFlowImpl state = this.viewModel._state;
            Object current;
            while (!state.compareAndSet(current = state.getValue(),
                  MemorialDetailUiState.copy((MemorialDetailUiState)current, member, null, null, null, false, false, false, null, null, null, null,
                  null, false, 0, false, null, null, 131054))) {}
            return Unit.INSTANCE;
         }
         case 1: {
            Iterable media = (List)value;
            StateFlowImpl state = this.viewModel._state;
            Object current;
            MemorialDetailUiState currentState;
            ArrayList slides;
            ArrayList photos;
            int slideIndex;
            int lastIndex;
            do {
               current = state.getValue();
               currentState = (MemorialDetailUiState)current;
               slides = new ArrayList<>();
               // Both filters keep the input order and are rebuilt on each retry; items of any
               // other media type go into neither list.
               for (Object item : media) {
                  if (((MemorialMedia)item).getMediaType() == MemorialMediaType.SLIDE) {
                     slides.add(item);
                  }
               }
               photos = new ArrayList<>();
               for (Object item : media) {
                  if (((MemorialMedia)item).getMediaType() == MemorialMediaType.PHOTO) {
                     photos.add(item);
                  }
               }
               // Keep the current slide position inside the new slide list.
               slideIndex = currentState.getSlideshowIndex();
               // For example, index 5 with 3 slides gives lastIndex 2, so the index becomes 2;
               // with no slides lastIndex is forced to 0. Only the upper end is clamped, so a
               // negative index passes through unchanged.
               lastIndex = slides.size() - 1;
               if (lastIndex < 0) {
                  lastIndex = 0;
               }
            } while (!state.compareAndSet(current,
                  MemorialDetailUiState.copy(currentState, null, photos, slides, null, false, false, false, null, null, null, null, null,
                  false, slideIndex > lastIndex ? lastIndex : slideIndex, false, null, null, 122873)));
            return Unit.INSTANCE;
         }
         default: {
            List tributes = (List)value;
            StateFlowImpl state = this.viewModel._state;
            Object current;
            while (!state.compareAndSet(current = state.getValue(),
                  MemorialDetailUiState.copy((MemorialDetailUiState)current, null, null, null, tributes, false, false, false, null, null, null, null,
                  null, false, 0, false, null, null, 131063))) {}
            return Unit.INSTANCE;
         }
      }
   }
}

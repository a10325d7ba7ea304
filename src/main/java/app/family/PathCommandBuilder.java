/*
 * Records vector path commands in call order, one list entry per call, and turns them into Compose
 * PathNode objects through getNodes. Each drawing method builds one pathnode object from its
 * arguments and appends it. Absolute methods take end coordinates, and relative ones take offsets
 * from the current point. The Grouping methods expose the same list, with each element returned as
 * its own key.
 */
package app.family;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.Grouping;
import pathnode.PathClose;
import pathnode.PathCubic;
import pathnode.PathHorizontal;
import pathnode.PathLine;
import pathnode.PathMoveTo;
import pathnode.PathQuad;
import pathnode.PathRelativeCubic;
import pathnode.PathRelativeHorizontal;
import pathnode.PathRelativeLine;
import pathnode.PathRelativeQuad;
import pathnode.PathRelativeVertical;
import pathnode.PathVertical;

public final class PathCommandBuilder implements Grouping {
   public final int kind;
   public final ArrayList commands;

   /**
    * The given list is stored by reference, so later calls append to the caller's list.
    */
   public PathCommandBuilder(int kind, ArrayList commands) {
      this.kind = kind;
      this.commands = commands;
   }

   public PathCommandBuilder(int kind) {
      this.kind = kind;
      switch (kind) {
         // Kind 3 starts with room for 20 commands and any other kind with room for 32; these are
         // only initial capacities, and the list grows past them.
         case 3:
            this.commands = new ArrayList<>(20);
            return;
         default:
            this.commands = new ArrayList<>(32);
            return;
      }
   }

   /** The recorded commands as the real path nodes. */
   public List<androidx.compose.ui.graphics.vector.PathNode> getNodes() {
      // The result is sized to the command count up front, so it does not regrow while copying.
      ArrayList<androidx.compose.ui.graphics.vector.PathNode> nodes = new ArrayList<>(this.commands.size());
      for (Object command : this.commands) {
         // Every recorded element must be a pathnode.PathCommand; its node field is copied as is,
         // in recording order.
         nodes.add(((pathnode.PathCommand) command).node);
      }
      return nodes;
   }

   public void close() {
      // PathClose.INSTANCE is one shared object, so a path that closes several subpaths holds it
      // more than once.
      this.commands.add(PathClose.INSTANCE);
   }

   /**
    * The arguments are passed to PathCubic in the same order they arrive: two control points, then
    * the end point.
    */
   public void cubicTo(float controlX1, float controlY1, float controlX2, float controlY2, float endX, float endY) {
      PathCubic item = new PathCubic(controlX1, controlY1, controlX2, controlY2, endX, endY);
      this.commands.add(item);
   }

   public void relativeCubicTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
      PathRelativeCubic item = new PathRelativeCubic(dx1, dy1, dx2, dy2, dx3, dy3);
      this.commands.add(item);
   }

   public void horizontalLineTo(float endX) {
      PathHorizontal item = new PathHorizontal(endX);
      this.commands.add(item);
   }

   public void relativeHorizontalLineTo(float dx) {
      PathRelativeHorizontal item = new PathRelativeHorizontal(dx);
      this.commands.add(item);
   }

   public void lineTo(float endX, float endY) {
      PathLine item = new PathLine(endX, endY);
      this.commands.add(item);
   }

   public void relativeLineTo(float dx, float dy) {
      PathRelativeLine item = new PathRelativeLine(dx, dy);
      this.commands.add(item);
   }

   @Override
   public Object keyOf(Object value) {
      switch (this.kind) {
         case 0:
            return (String)value;
         case 1:
            return (String)value;
         default:
            return (String)value;
      }
   }

   /**
    * Records an absolute move; what follows it in the list is drawn from this point.
    */
   public void moveTo(float endX, float endY) {
      PathMoveTo item = new PathMoveTo(endX, endY);
      this.commands.add(item);
   }

   public void quadTo(float controlX, float controlY, float endX, float endY) {
      PathQuad item = new PathQuad(controlX, controlY, endX, endY);
      this.commands.add(item);
   }

   @Override
   public Iterator sourceIterator() {
      switch (this.kind) {
         case 0:
            return this.commands.iterator();
         case 1:
            return this.commands.iterator();
         default:
            return this.commands.iterator();
      }
   }

   public void relativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
      PathRelativeQuad item = new PathRelativeQuad(dx1, dy1, dx2, dy2);
      this.commands.add(item);
   }

   public void verticalLineTo(float endY) {
      PathVertical item = new PathVertical(endY);
      this.commands.add(item);
   }

   public void relativeVerticalLineTo(float dy) {
      PathRelativeVertical item = new PathRelativeVertical(dy);
      this.commands.add(item);
   }

   /* The relative commands under the names the compiled wizard labels call (ui.family.ActionButtonContent). */
   public void horizontalLineToRelative(float dx) {
      // Each alias only forwards to the matching relative method, so every command type is built
      // in one place.
      relativeHorizontalLineTo(dx);
   }

   public void lineToRelative(float dx, float dy) {
      relativeLineTo(dx, dy);
   }

   public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
      relativeCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
   }

   public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
      // This command has no forwarding target, so the node is built and appended directly.
      this.commands.add(new pathnode.PathRelativeReflectiveCubic(dx1, dy1, dx2, dy2));
   }
}

/*
 * Holds the geometry and constraints for one part during a transform, with a clone that gives a
 * new holder sharing the same Rectangle, Polygon, constraint and part objects as the original.
 */
package ibm.appauthor;

import java.awt.Polygon;
import java.awt.Rectangle;

public class IBMTransformPartData
   implements Cloneable {

   Rectangle bounds;
   IBMLayoutConstraints clipCons;
   int clipIndex;
   IBMGridBagConstraints cons;
   Polygon poly;
   IBMEditPart source;
   IBMEditPart target;
   Rectangle targetBounds;

   public static String copyright() {
      return "Copyright 1996,1997 Example Software";
   }

   public Object clone() {
      IBMTransformPartData clone;

      clone = new IBMTransformPartData();

      clone.bounds = bounds;
      clone.clipCons = clipCons;
      clone.clipIndex = clipIndex;
      clone.cons = cons;
      clone.poly = poly;
      clone.source = source;
      clone.target = target;
      clone.targetBounds = targetBounds;

      return clone;
   }
}

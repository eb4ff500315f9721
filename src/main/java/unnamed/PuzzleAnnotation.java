/*
 * Annotation kept at run time, holding one AnnotationValue readable through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface PuzzleAnnotation {
   AnnotationValue value();
}

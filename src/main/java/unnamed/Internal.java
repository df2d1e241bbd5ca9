package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class as internal API: it may change or go away without notice. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@interface Internal {
}

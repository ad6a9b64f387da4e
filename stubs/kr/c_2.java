// Stand-in for com.google.firebase.database.Exclude (not served): marks a bean getter that the database leaves out.
package kr;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.FIELD})
public @interface c_2 {
}

/*
 * Reads classpath resources as UTF-8 text, and lists resource paths by directory and extension
 * from one shared classpath scan.
 */
package xyz.brabetra.tools.text2expr.utils

import com.google.common.io.Resources
import org.reflections.Reflections
import org.reflections.scanners.ResourcesScanner
import org.reflections.util.ClasspathHelper
import java.util.regex.Pattern
import kotlin.streams.toList

private val reflections = Reflections(ClasspathHelper.forJavaClassPath(), ResourcesScanner())

fun read(path: String): String {
    return Resources.toString(Resources.getResource(path), Charsets.UTF_8)
}

fun resources(prefix: String, extension: String = "txt"): List<String> {
    // The added slash keeps prefix "fn" from matching files under "fnx/".
    return reflections.getResources(Pattern.compile(".+\\." + extension))
        .stream().filter { it.startsWith("$prefix/") }.toList()
}

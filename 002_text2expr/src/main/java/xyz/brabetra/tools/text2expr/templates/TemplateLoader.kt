/*
 * Parses a YAML resource of rule-to-template pairs once at construction, then resolves a rule name
 * to template text.
 */
package xyz.brabetra.tools.text2expr.templates

import org.yaml.snakeyaml.Yaml

import xyz.brabetra.tools.text2expr.utils.read

private val printValue = "<if(value)><value><endif>"

/**
 * テンプレートデータをロードして提供する
 *
 * @path ルールリソース
 * @defaultTemplate ルールに定義されて無い場合に使うテンプレート
 */
class TemplateLoader(
    path: String = "rule-template.yml",
    private val defaultTemplate: String = printValue
) {
    private val config = Yaml().loadAs(read(path), Templates::class.java)

    fun templateOf(rule: String): String {
        val item = config.templates.firstOrNull {
            it.rule == rule
        } ?: return defaultTemplate

        // A matching rule's resource is re-read on every call, while the default string is
        // returned without reading.
        return read(item.template)
    }

    fun getDefaultTemplate() = defaultTemplate
}

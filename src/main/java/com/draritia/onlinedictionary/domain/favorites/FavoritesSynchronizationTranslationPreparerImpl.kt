/*
 * Normalizes a translation fragment by wrapping it in a synthetic root element, parsing it into a
 * DOM, deleting the acronym elements found by XPath, and serializing the result without an XML
 * declaration. The output still contains the wrapper tags, so it is only meant to be compared with
 * other normalized strings.
 */
package com.draritia.onlinedictionary.domain.favorites

import java.io.ByteArrayInputStream
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory
import org.w3c.dom.Document
import org.w3c.dom.Node
import org.w3c.dom.NodeList

class FavoritesSynchronizationTranslationPreparerImpl : FavoritesSynchronizationTranslationPreparer {

    override fun getTranslationXmlWithoutAcronymTags(text: String): String {
        // Wrapping gives fragments with bare text or several top-level elements the single root
        // the parser requires. Text that is still not well-formed makes parse throw.
        val document = createDocumentFromString("$XML_OPENING_TAG$text$XML_CLOSING_TAG")
        // The compiled expression is //acronym evaluated from the root, matching acronym elements
        // at any depth below it.
        val acronymNodes = getNodesWithName(document, ACRONYM_TAG_NAME)
        acronymNodes.forEach { removeNode(it) }
        return document.toStringWithoutXmlDeclaration()
    }

    private fun Document.toStringWithoutXmlDeclaration(): String {
        val transformer = TransformerFactory.newInstance().newTransformer()
        // Keeps the leading XML header out of the string, so the output starts at the wrapper
        // element.
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, OMIT_XML_DECLARATION)
        val writer = StringWriter()
        transformer.transform(DOMSource(this), StreamResult(writer))
        return writer.buffer.toString()
    }

    /**
     * NodeList is not Iterable, so this index loop over length supplies forEach.
     */
    private fun NodeList.forEach(operation: (Node) -> Unit) {
        for (i in 0 until length) {
            operation(item(i))
        }
    }

    private fun getNodesWithName(document: Document, nodeName: String): NodeList {
        val xPath = XPathFactory.newInstance().newXPath()
        val expression = xPath.compile(ANY_CHILD_OF_NODE + nodeName)
        return expression.evaluate(document.documentElement, XPathConstants.NODESET) as NodeList
    }

    private fun createDocumentFromString(text: String): Document {
        val dbf = DocumentBuilderFactory.newInstance()
        val db = dbf.newDocumentBuilder()
        // toByteArray encodes UTF-8, which is also what the parser assumes for input without an
        // encoding declaration.
        return db.parse(ByteArrayInputStream(text.toByteArray()))
    }

    /**
     * Children are detached from the front until none remain, then the element itself leaves its
     * parent, so its text disappears along with the tag.
     */
    private fun removeNode(node: Node) {
        while (node.hasChildNodes()) {
            val child = node.firstChild
            child.parentNode.removeChild(child)
        }

        node.parentNode.removeChild(node)
    }
}

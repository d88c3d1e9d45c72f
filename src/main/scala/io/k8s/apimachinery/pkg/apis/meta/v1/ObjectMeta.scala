package io.k8s.apimachinery.pkg.apis.meta.v1

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder

/**
 * ObjectMeta is metadata that all persisted resources must have.
 */
case class ObjectMeta(
  /* Map of string keys and values that can be used to organize and categorize (scope and select) objects. */
  labels: Option[Map[String, String]] = None,
  /* Name must be unique within a namespace. */
  name: Option[String] = None,
  /* Namespace defines the space within which each name must be unique. */
  namespace: Option[String] = None
)

object ObjectMeta {
  implicit lazy val encoder: Encoder.AsObject[ObjectMeta] = deriveEncoder[ObjectMeta]
  implicit lazy val decoder: Decoder[ObjectMeta] = deriveDecoder[ObjectMeta]
}

package io.k8s.apimachinery.pkg.apis.meta.v1

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder

/**
 * A label selector is a label query over a set of resources.
 */
case class LabelSelector(
  /* matchLabels is a map of {key,value} pairs; each pair must match a label of the resource. */
  matchLabels: Option[Map[String, String]] = None
)

object LabelSelector {
  implicit lazy val encoder: Encoder.AsObject[LabelSelector] = deriveEncoder[LabelSelector]
  implicit lazy val decoder: Decoder[LabelSelector] = deriveDecoder[LabelSelector]
}

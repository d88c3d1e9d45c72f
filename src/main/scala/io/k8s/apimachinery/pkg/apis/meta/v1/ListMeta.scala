package io.k8s.apimachinery.pkg.apis.meta.v1

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder

/**
 * ListMeta describes metadata that synthetic resources must have, including lists.
 */
case class ListMeta(
  /* String that identifies the server's internal version of this object. */
  resourceVersion: Option[String] = None
)

object ListMeta {
  implicit lazy val encoder: Encoder.AsObject[ListMeta] = deriveEncoder[ListMeta]
  implicit lazy val decoder: Decoder[ListMeta] = deriveDecoder[ListMeta]
}

/*
 * Models a list of ClusterRoleBinding values with optional list metadata, and gives it circe JSON
 * codecs derived from its fields.
 */
package io.k8s.api.rbac.v1alpha1

import io.circe.Decoder
import io.circe.Encoder
import io.circe.generic.semiauto.deriveDecoder
import io.circe.generic.semiauto.deriveEncoder
import io.k8s.apimachinery.pkg.apis.meta.v1.ListMeta
import scala.collection.immutable.Seq

/**
 * Only items has no default, so decoding fails when it is absent, while missing optional fields
 * decode to None.
 */
case class ClusterRoleBindingList(items: Seq[io.k8s.api.rbac.v1alpha1.ClusterRoleBinding],
                                  apiVersion: Option[String] = None,
                                  kind: Option[String] = None,
                                  metadata: Option[ListMeta] = None
                                 )

object ClusterRoleBindingList {
  /**
   * The derived encoder writes None fields as JSON null rather than omitting them.
   */
  implicit lazy val encoder: Encoder.AsObject[ClusterRoleBindingList] = deriveEncoder
  implicit lazy val decoder: Decoder[ClusterRoleBindingList] = deriveDecoder
}
